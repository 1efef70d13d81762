/*
 * The view properties of layout activity_picture_edit, as the Kotlin Android Extensions plugin
 * would generate them (that plugin is not usable here): each looks its view up by id.
 */
package kotlinx.android.synthetic.main.activity_picture_edit

import android.app.Activity
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioGroup
import android.widget.SeekBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.pelvoria.ioeyun.nuzai.R
import com.qmuiteam.qmui.widget.QMUITopBarLayout
import com.zero.magicshow.core.widget.EffectView
import com.zero.magicshow.core.widget.GraffitiView
import com.zero.magicshow.core.widget.MagicImageView
import com.zero.magicshow.core.widget.TwoLineSeekBar
import com.zero.magicshow.stickers.StickerView

/**
 * Each read calls findViewById again on the activity's current content view and caches nothing, so
 * code that reads a property many times should keep the result in a local.
 */
val Activity.top_bar: QMUITopBarLayout get() = findViewById<QMUITopBarLayout>(R.id.top_bar)!!
/**
 * The !! turns an absent view into a NullPointerException at the read, e.g. before setContentView
 * or after the content view has been swapped for another layout.
 */
val Activity.cl_root: FrameLayout get() = findViewById<FrameLayout>(R.id.cl_root)!!
/**
 * These are extension properties on every Activity, not only on the editor, so a read from an
 * activity whose layout lacks the id compiles and then fails at run time.
 */
val Activity.fl_picture_container: FrameLayout get() = findViewById<FrameLayout>(R.id.fl_picture_container)!!
val Activity.fl_picture: FrameLayout get() = findViewById<FrameLayout>(R.id.fl_picture)!!
/**
 * The explicit type argument casts the view that is found; if the layout declares another class
 * under this id, the read throws ClassCastException.
 */
val Activity.magic_image: MagicImageView get() = findViewById<MagicImageView>(R.id.magic_image)!!
val Activity.special_effects_view: EffectView get() = findViewById<EffectView>(R.id.special_effects_view)!!
val Activity.sticker_view: StickerView get() = findViewById<StickerView>(R.id.sticker_view)!!
val Activity.graffiti_view: GraffitiView get() = findViewById<GraffitiView>(R.id.graffiti_view)!!
val Activity.iv_image: ImageView get() = findViewById<ImageView>(R.id.iv_image)!!
val Activity.iv_image_bg: ImageView get() = findViewById<ImageView>(R.id.iv_image_bg)!!
val Activity.fl_frame_container: FrameLayout get() = findViewById<FrameLayout>(R.id.fl_frame_container)!!
val Activity.fl_frame: FrameLayout get() = findViewById<FrameLayout>(R.id.fl_frame)!!
val Activity.iv_frame: ImageView get() = findViewById<ImageView>(R.id.iv_frame)!!
val Activity.iv_frame_image: ImageView get() = findViewById<ImageView>(R.id.iv_frame_image)!!
/**
 * Typed as TextView, so only TextView methods can be reached without a further cast, even where
 * the layout holds a subclass.
 */
val Activity.qib_redo: TextView get() = findViewById<TextView>(R.id.qib_redo)!!
val Activity.qib_undo: TextView get() = findViewById<TextView>(R.id.qib_undo)!!
val Activity.qib_contrast: TextView get() = findViewById<TextView>(R.id.qib_contrast)!!
val Activity.cl_edit: FrameLayout get() = findViewById<FrameLayout>(R.id.cl_edit)!!
/**
 * These compile to static getters on the file class ActivityPictureEditKt, so Java code reads this
 * property as ActivityPictureEditKt.getRecycler_watermark(activity).
 */
val Activity.recycler_watermark: RecyclerView get() = findViewById<RecyclerView>(R.id.recycler_watermark)!!
val Activity.cl_graffiti: LinearLayout get() = findViewById<LinearLayout>(R.id.cl_graffiti)!!
val Activity.qib_graffiti: TextView get() = findViewById<TextView>(R.id.qib_graffiti)!!
val Activity.qib_graffiti_eraser: TextView get() = findViewById<TextView>(R.id.qib_graffiti_eraser)!!
val Activity.sb_graffiti_size: SeekBar get() = findViewById<SeekBar>(R.id.sb_graffiti_size)!!
/**
 * iv_graffit_eye and iv_graffit_ok resolve as TextView, not ImageView: the declared type sets the
 * type, not the name prefix.
 */
val Activity.iv_graffit_eye: TextView get() = findViewById<TextView>(R.id.iv_graffit_eye)!!
val Activity.iv_graffit_ok: TextView get() = findViewById<TextView>(R.id.iv_graffit_ok)!!
val Activity.recycler_graffiti_color: RecyclerView get() = findViewById<RecyclerView>(R.id.recycler_graffiti_color)!!
val Activity.cl_filter: LinearLayout get() = findViewById<LinearLayout>(R.id.cl_filter)!!
val Activity.siv_contrast: TextView get() = findViewById<TextView>(R.id.siv_contrast)!!
val Activity.qiv2_filter_original_check: ImageView get() = findViewById<ImageView>(R.id.qiv2_filter_original_check)!!
val Activity.recycler_picture_filter: RecyclerView get() = findViewById<RecyclerView>(R.id.recycler_picture_filter)!!
val Activity.cl_adjust: LinearLayout get() = findViewById<LinearLayout>(R.id.cl_adjust)!!
val Activity.tv_adjust: TextView get() = findViewById<TextView>(R.id.tv_adjust)!!
/**
 * Declared with the library's own TwoLineSeekBar type, separate from the platform SeekBar
 * properties sb_graffiti_size and sb_txt_alpha.
 */
val Activity.two_line_seek_bar: TwoLineSeekBar get() = findViewById<TwoLineSeekBar>(R.id.two_line_seek_bar)!!
val Activity.rg_adjust: RadioGroup get() = findViewById<RadioGroup>(R.id.rg_adjust)!!
val Activity.cl_special_effects: LinearLayout get() = findViewById<LinearLayout>(R.id.cl_special_effects)!!
val Activity.cb_special_effects: CheckBox get() = findViewById<CheckBox>(R.id.cb_special_effects)!!
val Activity.rg_group_tab_sp: RadioGroup get() = findViewById<RadioGroup>(R.id.rg_group_tab_sp)!!
/**
 * While the layout stays in place, every read returns the same view instance, so an adapter set on
 * it persists; only the lookup is repeated.
 */
val Activity.recycler_special_effects: RecyclerView get() = findViewById<RecyclerView>(R.id.recycler_special_effects)!!
val Activity.cl_frame: LinearLayout get() = findViewById<LinearLayout>(R.id.cl_frame)!!
val Activity.recycler_frame: RecyclerView get() = findViewById<RecyclerView>(R.id.recycler_frame)!!
/**
 * Renaming an id in the layout breaks these lines at compile time through R.id; removing a view
 * while its id still exists in another layout compiles and fails at the read.
 */
val Activity.iv_cancel_frame: TextView get() = findViewById<TextView>(R.id.iv_cancel_frame)!!
val Activity.iv_frame_ok: TextView get() = findViewById<TextView>(R.id.iv_frame_ok)!!
val Activity.cl_txt: LinearLayout get() = findViewById<LinearLayout>(R.id.cl_txt)!!
val Activity.tv_content: TextView get() = findViewById<TextView>(R.id.tv_content)!!
val Activity.iv_text_ok: TextView get() = findViewById<TextView>(R.id.iv_text_ok)!!
val Activity.sb_txt_alpha: SeekBar get() = findViewById<SeekBar>(R.id.sb_txt_alpha)!!
val Activity.recycler_txt_typeface: RecyclerView get() = findViewById<RecyclerView>(R.id.recycler_txt_typeface)!!
val Activity.recycler_txt_color: RecyclerView get() = findViewById<RecyclerView>(R.id.recycler_txt_color)!!
val Activity.tv_idea: TextView get() = findViewById<TextView>(R.id.tv_idea)!!
val Activity.tv_graffiti: TextView get() = findViewById<TextView>(R.id.tv_graffiti)!!
val Activity.tv_edit: TextView get() = findViewById<TextView>(R.id.tv_edit)!!
val Activity.tool_filter: TextView get() = findViewById<TextView>(R.id.tool_filter)!!
val Activity.tool_effects: TextView get() = findViewById<TextView>(R.id.tool_effects)!!
val Activity.tool_adjust: TextView get() = findViewById<TextView>(R.id.tool_adjust)!!
val Activity.tool_frame: TextView get() = findViewById<TextView>(R.id.tool_frame)!!
val Activity.tool_text: TextView get() = findViewById<TextView>(R.id.tool_text)!!
val Activity.ll_bottom: LinearLayout get() = findViewById<LinearLayout>(R.id.ll_bottom)!!
/**
 * Nothing is generated, so adding a view to the layout needs a matching line here with the same id
 * and type.
 */
val Activity.fl_ad_container: FrameLayout get() = findViewById<FrameLayout>(R.id.fl_ad_container)!!
