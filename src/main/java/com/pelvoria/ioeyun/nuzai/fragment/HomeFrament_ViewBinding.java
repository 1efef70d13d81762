/*
 * Wires HomeFrament to its inflated layout. The constructor finds each bound view, casts it to the
 * field's type and stores it on the fragment. It also attaches click listeners that forward the
 * four image tiles and the add button to onClick. unbind clears those references and can run only
 * once. The constructor needs the inflated view and must run before the fragment uses any bound
 * field.
 */
package com.pelvoria.ioeyun.nuzai.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.pelvoria.ioeyun.nuzai.R;

public class HomeFrament_ViewBinding implements Unbinder {
    /**
     * Holds the bound fragment until unbind runs; null afterwards marks the bindings as already
     * cleared.
     */
    private HomeFrament target;
    @UiThread
    public HomeFrament_ViewBinding(final HomeFrament target, View view) {
        this.target = target;
        // findRequiredViewAsType throws an exception that names the field if the id is missing or
        // the view has a different type, so the layout and the field declarations must match.
        target.topbar = Utils.findRequiredViewAsType(view, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
        target.rv = Utils.findRequiredViewAsType(view, R.id.rv, "field 'rv'", RecyclerView.class);
        target.tv1 = Utils.findRequiredViewAsType(view, R.id.tv1, "field 'tv1'", TextView.class);
        target.tv2 = Utils.findRequiredViewAsType(view, R.id.tv2, "field 'tv2'", TextView.class);
        target.tv3 = Utils.findRequiredViewAsType(view, R.id.tv3, "field 'tv3'", TextView.class);
        target.tv4 = Utils.findRequiredViewAsType(view, R.id.tv4, "field 'tv4'", TextView.class);
        // Each tile needs both a field and a listener, so the view is found once, cast for the
        // field, and reused for the listener.
        View view_iv1 = Utils.findRequiredView(view, R.id.iv1, "field 'iv1' and method 'onClick'");
        target.iv1 = Utils.castView(view_iv1, R.id.iv1, "field 'iv1'", QMUIRadiusImageView2.class);
        // DebouncingOnClickListener suppresses rapid repeat clicks before it calls doClick, which
        // passes the clicked view on so onClick can switch on its id.
        view_iv1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        View view_iv2 = Utils.findRequiredView(view, R.id.iv2, "field 'iv2' and method 'onClick'");
        target.iv2 = Utils.castView(view_iv2, R.id.iv2, "field 'iv2'", QMUIRadiusImageView2.class);
        view_iv2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        View view_iv3 = Utils.findRequiredView(view, R.id.iv3, "field 'iv3' and method 'onClick'");
        target.iv3 = Utils.castView(view_iv3, R.id.iv3, "field 'iv3'", QMUIRadiusImageView2.class);
        view_iv3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        View view_iv4 = Utils.findRequiredView(view, R.id.iv4, "field 'iv4' and method 'onClick'");
        target.iv4 = Utils.castView(view_iv4, R.id.iv4, "field 'iv4'", QMUIRadiusImageView2.class);
        view_iv4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.fl = Utils.findRequiredViewAsType(view, R.id.fl, "field 'fl'", FrameLayout.class);
        // The add button gets only a listener and has no field, which is why unbind has nothing of
        // its own to clear.
        View add = Utils.findRequiredView(view, R.id.add, "method 'onClick'");
        add.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        HomeFrament target = this.target;
        // A second call to unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        // Nulls every bound field, so the fragment no longer reaches its views through these
        // references after unbinding.
        target.topbar = null;
        target.rv = null;
        target.tv1 = null;
        target.tv2 = null;
        target.tv3 = null;
        target.tv4 = null;
        target.iv1 = null;
        target.iv2 = null;
        target.iv3 = null;
        target.iv4 = null;
        target.fl = null;
    }
}
