package com.pelvoria.ioeyun.nuzai;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.pelvoria.ioeyun.nuzai.fragment.HomeFrament;

/** Hosts HomeFrament alone, as MainActivity's first tab will. */
public class HomeHost extends FragmentActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setTheme(R.style.AppTheme);
        super.onCreate(savedInstanceState);
        getSupportFragmentManager().beginTransaction().add(android.R.id.content, new HomeFrament()).commitNow();
    }
}
