/*
 * Loads one picture into an editing screen, lets the user change it through a set of panels, and
 * keeps every committed result as a bitmap in a history list with a cursor that the two step
 * buttons move. editMode selects the panel: updatePanelVisibility shows it and hideCurrentPanel
 * hides it again. Graffiti, sticker and frame commits merge an overlay bitmap into the current
 * picture and go through pushHistoryBitmap. initData registers the picker launcher, then defers
 * the first load and the tab setup with cl_root.post, so fitPictureToLayout runs after the
 * containers have real sizes. Saving either flattens every visible layer on a worker thread and
 * records the file in a MyModel, or, when needSave is true, writes the current history entry to
 * the gallery and closes the screen.
 */
package com.pelvoria.ioeyun.nuzai.activty

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.widget.SeekBar
import android.widget.Toast

import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.qmuiteam.qmui.arch.SwipeBackLayout
import com.qmuiteam.qmui.util.QMUIDirection
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.qmuiteam.qmui.util.QMUIViewHelper
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.quexin.pickmedialib.PickerMediaContract
import com.quexin.pickmedialib.m
import com.quexin.pickmedialib.p
import com.quexin.pickmedialib.q
import com.pelvoria.ioeyun.nuzai.R
import com.pelvoria.ioeyun.nuzai.ad.AdActivity
import com.pelvoria.ioeyun.nuzai.adapter.CameraFilterAdapter
import com.pelvoria.ioeyun.nuzai.adapter.FrameAdapter
import com.pelvoria.ioeyun.nuzai.adapter.GraffitiColorAdapter
import com.pelvoria.ioeyun.nuzai.adapter.SpecialEffectsAdapter
import com.pelvoria.ioeyun.nuzai.adapter.StickerAdapter
import com.pelvoria.ioeyun.nuzai.adapter.TypefaceAdapter
import com.pelvoria.ioeyun.nuzai.util.BitmapUtils
import com.pelvoria.ioeyun.nuzai.util.PermissionUtils
import com.pelvoria.ioeyun.nuzai.util.PictureEditUtils
import com.pelvoria.ioeyun.nuzai.decoration.GridSpaceItemDecoration
import com.pelvoria.ioeyun.nuzai.entity.MyModel
import com.pelvoria.ioeyun.nuzai.entity.RefreshWorkEvent
import com.zero.magicshow.b.b.c.b
import com.zero.magicshow.core.widget.TwoLineSeekBar
import com.zero.magicshow.stickers.StickerView
import com.zero.magicshow.stickers.c
import com.zero.magicshow.stickers.d_2
import com.zero.magicshow.stickers.e_2

import kotlinx.android.synthetic.main.activity_picture_edit.*

import org.greenrobot.eventbus.EventBus

import kotlin.concurrent.thread
import kotlin.math.roundToInt

/**
 * Editing screen built on AdActivity, which supplies the layout hook, loading and tip helpers, the
 * banner ad and doOnBackPressed.
 */
class PictureEditActivity : AdActivity() {

    /**
     * Panel selector. -1 is the starting value, and 0 to 6 are the cases that
     * updatePanelVisibility and hideCurrentPanel handle. doOnBackPressed offers to leave the
     * screen only while this still holds -1.
     */
    private var editMode = -1
    /**
     * Read only by onAdClosed, which hides the current panel when this is not -1.
     */
    private var pendingMode = -1

    // --- Picture ---
    private var imageUrl: String? = null
    /**
     * Bitmap history. Index 0 is the loaded picture. pushHistoryBitmap drops every entry after the
     * cursor before it appends a new one, so the list runs in a straight line from the original to
     * the latest commit.
     */
    private val mPictureRecord = ArrayList<Bitmap>()
    /**
     * Index of the entry being shown. It starts at 0 to match the single entry that
     * loadInitialImage adds.
     */
    private var mCurrentPosition = 0

    // --- Filter ---
    private lateinit var mFilterAdapter: CameraFilterAdapter

    // --- Frame ---
    private lateinit var mFrameAdapter: FrameAdapter

    /**
     * saveEditedImage does work only while this is true. Otherwise every call to it does nothing.
     */
    private var needSave = false

    /**
     * Color list for text stickers. Its checked item colors new text stickers and recolors the
     * text sticker that is selected.
     */
    private lateinit var mTxtColorAdapter: GraffitiColorAdapter
    // --- Text ---
    private lateinit var mTypefaceAdapter: TypefaceAdapter
    /**
     * One launcher shared by every place that picks a picture. The frame list passes q(1) and the
     * edit tab passes q(2). The callback branches on result.b() equal to 1.
     */
    private lateinit var mPickerPicture: ActivityResultLauncher<p>

    /**
     * Slider positions for the adjust types, kept in slider units. adjustValueFromProgress stores
     * them and the radio listener restores them. Contrast starts at -50, the same value passed as
     * contrast's third argument to x.
     */
    private var contrast = -50f
    private var hue = 0f
    private var saturation = 0.0f
    private var sharpen = 0.0f
    private var exposure = 0.0f
    // --- Adjust ---
    private var brightness = 0f
    /**
     * Big images that run alongside the effect adapter's list: the clicked position indexes both.
     * Each tab switch must replace this list and the adapter list together.
     */
    private val mSpecialEffectsBig = ArrayList<Int>()
    /**
     * Id of the last effect the user picked. Unchecking cb_special_effects selects it again.
     */
    private var selectedEffect = -1
    private lateinit var mSpecialEffectsAdapter: SpecialEffectsAdapter
    /**
     * Adjust type sent to magic_image.h together with the mapped value. Each radio button sets it.
     */
    private var adjustType = b.BRIGHTNESS

    override fun getLayoutId() = R.layout.activity_picture_edit

    /**
     * Reads the picture source and sets up the top bar and the result launcher. Everything that
     * needs measured views is deferred to a post on cl_root.
     */
    override fun initData() {
        top_bar.setTitle("画板")
        intent.getIntExtra("type", 0)
        // Fixed picture used when the intent has no EXTRA_PATH. The next line replaces it whenever
        // the extra is present.
        imageUrl = "https://img1.baidu.com/it/u=2209445474,1556472710&fm=253&fmt=auto&app=120&f=JPEG?w=700&h=1050"
        intent.getStringExtra(EXTRA_PATH)?.let { imageUrl = it }
        top_bar.addLeftBackImageButton().setOnClickListener { finish() }

        // The save button saves only after the permission request reports a grant. Nothing runs on
        // this path if it is refused.
        top_bar.addRightImageButton(R.mipmap.picture_ic_save, R.id.top_bar_right_save).setOnClickListener {
            PermissionUtils.requestPermissions(mActivity,
                object : PermissionUtils.PermissionCallback {
                    override fun onGranted() {
                        savePictureInBackground()
                    }

                }, Manifest.permission.MANAGE_EXTERNAL_STORAGE)

        }

        // Swipe-back is turned off only when the first child of the content root is a
        // SwipeBackLayout. Any other root is left as it is.
        val anInterface = (findViewById<View>(android.R.id.content) as? ViewGroup)?.getChildAt(0)
        if (anInterface is SwipeBackLayout) {
            anInterface.setEnableSwipeBack(false)
        }


        // registerForActivityResult must be called before the activity reaches STARTED, so this
        // registration has to stay in initData rather than in a click handler.
        val launcher =
            registerForActivityResult(
                PickerMediaContract(),
                object : ActivityResultCallback<q> {
                    override fun onActivityResult(result: q) {
                        // Nothing happens when result.d() is false. Only the first item of
                        // result.c() is ever used.
                        if (result.d()) {
                            // A result whose b() is 1 goes straight into iv_frame. Any other value
                            // loads as a Drawable and is added to sticker_view through d_2.b, with
                            // a loading overlay shown while it loads.
                            if (result.b() == 1) {
                                Glide.with(this@PictureEditActivity)
                                    .load((result.c().get(0) as m).n())
                                    .into(iv_frame)
                            } else {
                                showLoading("")
                                Glide.with(this@PictureEditActivity).asDrawable()
                                    .load((result.c().get(0) as m).n())
                                    .into(object :
                                        CustomTarget<Drawable>() {
                                        override fun onLoadCleared(placeholder: Drawable?) {
                                        }

                                        // A failed load clears the overlay and shows an error tip,
                                        // and no sticker is added.
                                        override fun onLoadFailed(errorDrawable: Drawable?) {
                                            super.onLoadFailed(errorDrawable)
                                            hideLoading()
                                            showErrorTip(top_bar, "图片有误")
                                        }

                                        override fun onResourceReady(
                                            resource: Drawable,
                                            transition: Transition<in Drawable>?
                                        ) {
                                            hideLoading()
                                            d_2.b(sticker_view, resource)

                                        }
                                    })
                            }
                        }
                    }
                })
        mPickerPicture = launcher
        // A surface that is not ordered on top stays behind the window. This lets the sticker,
        // graffiti and frame views drawn over magic_image stay visible.
        magic_image.setZOrderOnTop(false)

        // Posting waits for the first layout pass. fitPictureToLayout divides by the container
        // heights, which would still be zero before that pass.
        cl_root.post {
            loadInitialImage()
            initBottomTabs()
        }

        showBannerAd(fl_ad_container, findViewById<ViewGroup>(R.id.ll_bottom))

    }

    /**
     * Wires the three bottom tabs, the tool row, the step buttons, the compare button and the
     * sticker selection, then calls each panel's init method.
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun initBottomTabs() {
        // Before switching to mode 2, confirmGraffiti offers to commit or drop pending strokes.
        // The three tab views are then restyled by hand so that only this one looks selected.
        tv_graffiti.setOnClickListener {
            confirmGraffiti()
            editMode = 2
            updatePanelVisibility()
            tv_graffiti.setBackgroundResource(R.mipmap.bg_tabs_selected)
            tv_idea.setBackgroundResource(R.mipmap.bg_tabs_normal)
            tv_edit.setBackgroundResource(R.mipmap.bg_tabs_normal)
            tv_graffiti.setTextColor(Color.parseColor("#FFFFFF"))
            tv_idea.setTextColor(Color.parseColor("#000000"))
            tv_edit.setTextColor(Color.parseColor("#000000"))
        }

        // confirmSticker runs first, so placed stickers are applied or cleared before mode 1 opens
        // the graffiti panel.
        tv_idea.setOnClickListener {
            confirmSticker()
            editMode = 1
            updatePanelVisibility()
            tv_idea.setBackgroundResource(R.mipmap.bg_tabs_selected)
            tv_graffiti.setBackgroundResource(R.mipmap.bg_tabs_normal)
            tv_edit.setBackgroundResource(R.mipmap.bg_tabs_normal)
            tv_idea.setTextColor(Color.parseColor("#FFFFFF"))
            tv_graffiti.setTextColor(Color.parseColor("#000000"))
            tv_edit.setTextColor(Color.parseColor("#000000"))
        }
        // Clicked only after its listener is set, so the screen opens in mode 1 with the same
        // confirmSticker step a real tap would run.
        tv_idea.performClick()

        // When graffiti_view.c() is true, showApplyDialog asks first, and both of its choices also
        // open the picker. Otherwise the picker opens at once with q(2).
        tv_edit.setOnClickListener {
            if (graffiti_view.c()) {
                // c() is true on this branch, so showApplyDialog always shows its dialog here
                // rather than taking its direct path.
                showApplyDialog(graffiti_view.c(), "是否应用当前涂鸦？", {
                    graffiti_view.d()
                    graffiti_view.visibility = View.GONE
                }, {
                    val graBitmap = BitmapUtils.mergeBitmap(magic_image.bitmap, graffiti_view.paintBit)
                    pushHistoryBitmap(graBitmap, true)
                    graffiti_view.d()
                    graffiti_view.visibility = View.GONE
                    saveEditedImage()
                })
            } else {
                mPickerPicture.launch(
                    p().apply { q(2) }
                )
            }

            tv_edit.setBackgroundResource(R.mipmap.bg_tabs_selected)
            tv_idea.setBackgroundResource(R.mipmap.bg_tabs_normal)
            tv_graffiti.setBackgroundResource(R.mipmap.bg_tabs_normal)
            tv_edit.setTextColor(Color.parseColor("#FFFFFF"))
            tv_idea.setTextColor(Color.parseColor("#000000"))
            tv_graffiti.setTextColor(Color.parseColor("#000000"))

        }

        // The tool row opens the panels of the other modes: 0 filter, 3 effects, 4 adjust,
        // 5 frame, 6 text.
        listOf(tool_filter to 0, tool_effects to 3, tool_adjust to 4, tool_frame to 5, tool_text to 6).forEach { (tool, mode) ->
            tool.setOnClickListener {
                // Hiding first uses the old editMode, so the panel of the mode being left is
                // hidden before the new one is shown.
                hideCurrentPanel()
                editMode = mode
                updatePanelVisibility()
            }
        }

        // Both buttons start disabled because the history has only one entry until the first
        // commit.
        qib_redo.setEnabled(false)
        qib_undo.setEnabled(false)

        // qib_redo moves the cursor one entry toward the original. With 3 entries and the cursor
        // at 2, two taps reach index 0, where the button disables itself. Each step shows the
        // entry in both magic_image and iv_frame_image and enables qib_undo.
        qib_redo.setOnClickListener {
            mCurrentPosition--
            if (mCurrentPosition == 0) {
                qib_redo.setEnabled(false)
            }
            magic_image.setImageBitmap(mPictureRecord.get(mCurrentPosition))
            magic_image.g()
            iv_frame_image.setImageBitmap(mPictureRecord.get(mCurrentPosition))
            qib_undo.setEnabled(true)
        }
        // qib_undo moves the cursor one entry toward the newest commit and disables itself on the
        // last index. With 3 entries that index is 2.
        qib_undo.setOnClickListener {
            mCurrentPosition++
            if (mCurrentPosition == mPictureRecord.size - 1) {
                qib_undo.setEnabled(false)
            }
            magic_image.setImageBitmap(mPictureRecord.get(mCurrentPosition))
            magic_image.g()
            iv_frame_image.setImageBitmap(mPictureRecord.get(mCurrentPosition))
            qib_redo.setEnabled(true)
        }

        // Holding the button shows iv_image, which holds the loaded picture from loadInitialImage,
        // over the edits, and releasing it hides iv_image again. Returning false leaves the event
        // to the view's own handling.
        qib_contrast.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                iv_image.visibility = View.VISIBLE
            } else if (event.action == MotionEvent.ACTION_UP) {
                iv_image.visibility = View.GONE
            }
            false
        }

        // When a text sticker (e_2) is selected, its alpha, typeface and color are copied into the
        // text controls, so later changes start from that sticker's values.
        sticker_view.setOnCheckStickerListener(object : StickerView.d_2 {
            override fun a(
                sticker: c?,
            ) {
                if (sticker is e_2) {
                    // The seek bar stores 255 minus the sticker's value. A u() of 200 shows as
                    // progress 55, and onStopTrackingTouch reverses this.
                    sb_txt_alpha.progress = 255 - sticker.u()
                    tv_content.text = ""
                    val typeface = sticker.y()
                    tv_content.typeface = typeface
                    // getItemPosition can only find typefaces that the background loader in
                    // initTextControls has already added to the adapter.
                    mTypefaceAdapter.setCheckedPosition(mTypefaceAdapter.getItemPosition(typeface))
                    val textColor = sticker.w()
                    tv_content.setTextColor(textColor)
                    tv_content.setHintTextColor(textColor)
                    mTxtColorAdapter.setCheckedPosition(mTxtColorAdapter.getItemPosition(textColor))
                }

            }
        })

        // These calls create mTypefaceAdapter and mTxtColorAdapter. The sticker listener above
        // reads both, so a sticker must not be checked before this point.
        initFilterList()
        initAdjustControls()
        initTextControls()
        initFrameList()
        initGraffitiControls()
        initStickers()
        initSpecialEffects()
    }

    /**
     * needDialog is the negation of sticker_view.t(). Cancelling clears the stickers with v() and
     * saves. Applying merges sticker_view.k() onto magic_image's bitmap, pushes the result as a
     * new history entry, clears the stickers and saves. sticker_view stays locked while k() is
     * taken.
     */
    private fun confirmSticker() {
        showConfirmDialog(!sticker_view.t(), "是否应用当前素材？", {
            sticker_view.v()
        }) {
            sticker_view.setLocked(true)
            val stickerBitmap =
                BitmapUtils.mergeBitmap(magic_image.bitmap, sticker_view.k())
            pushHistoryBitmap(stickerBitmap, true)
            sticker_view.setLocked(false)
            sticker_view.v()
            saveEditedImage()
        }
    }


    /**
     * Loads imageUrl as a Bitmap. A failure ends the screen with a toast. Success seeds history
     * index 0, sizes the views and fills the compare, background and frame-preview images.
     */
    private fun loadInitialImage() {
        showLoading("正在加载图片")
        Glide.with(this@PictureEditActivity)
            .asBitmap().load(imageUrl)
            .into(object : CustomTarget<Bitmap>() {
                override fun onLoadCleared(placeholder: Drawable?) {

                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    super.onLoadFailed(errorDrawable)
                    hideLoading()
                    Toast.makeText(this@PictureEditActivity, "图片错误", Toast.LENGTH_SHORT).show()
                    finish()
                }

                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?,
                ) {
                    hideLoading()
                    // Becomes entry 0, which matches mCurrentPosition's starting value of 0, so no
                    // cursor update is needed.
                    mPictureRecord.add(resource)
                    fitPictureToLayout(resource)
                    iv_image.setImageBitmap(resource)
                    iv_image_bg.setImageBitmap(BitmapUtils.createBackground(mContext, resource))
                    iv_frame_image.setImageBitmap(resource)
                }


            })
    }

    /**
     * Shows the views for editMode. Any value not listed, including -1, changes nothing. Mode 2
     * also hides cl_graffiti, so both graffiti paths leave that panel closed.
     */
    private fun updatePanelVisibility() {
        when (editMode) {
            0 -> cl_filter.visibility = View.VISIBLE
            1 -> {
                cl_graffiti.visibility = View.VISIBLE
                graffiti_view.visibility = View.VISIBLE
                recycler_watermark.visibility = View.INVISIBLE
            }
            3 -> cl_special_effects.visibility = View.VISIBLE
            2 -> {
                cl_edit.visibility = View.INVISIBLE
                recycler_watermark.visibility = View.VISIBLE
                cl_graffiti.visibility = View.GONE
            }
            4 -> {
                // The filter switches to IMAGE_ADJUST only when it is not already set. Checking
                // rb_brightness fires the radio listener, which configures the slider for
                // brightness. Re-entering with the adjust filter still active keeps whichever
                // radio button was last checked.
                if (magic_image.getFilterType() != b.IMAGE_ADJUST) {
                    magic_image.setFilter(b.IMAGE_ADJUST)
                    rg_adjust.check(R.id.rb_brightness)
                }
                cl_adjust.visibility = View.VISIBLE
                cl_edit.visibility = View.INVISIBLE
            }

            5 -> {
                iv_image_bg.visibility = View.VISIBLE
                cl_frame.visibility = View.VISIBLE
                fl_frame_container.visibility = View.VISIBLE
                // The compare button is disabled while the frame panel is open. Hiding mode 5
                // enables it again.
                qib_contrast.setEnabled(false)
            }

            6 -> cl_txt.visibility = View.VISIBLE
        }
    }

    /**
     * Each radio button selects an adjust type, resets the slider with w() and configures it with
     * x(). It then restores the stored position, so every type keeps its own value across
     * switches. The pairs passed first (-100, 100, or 0, 360 for hue) are the spans that
     * adjustValueFromProgress converts from.
     */
    private fun initAdjustControls() {
        rg_adjust.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.rb_brightness -> {
                    adjustType = b.BRIGHTNESS
                    two_line_seek_bar.w()
                    two_line_seek_bar.x(-100, 100, 0, 1f)
                    two_line_seek_bar.setValue(brightness)

                }

                R.id.rb_contrast -> {
                    adjustType = b.CONTRAST
                    two_line_seek_bar.w()
                    two_line_seek_bar.x(-100, 100, -50, 1f)
                    two_line_seek_bar.setValue(contrast)
                }

                R.id.rb_exposure -> {
                    adjustType = b.EXPOSURE
                    two_line_seek_bar.w()
                    two_line_seek_bar.x(-100, 100, 0, 1f)
                    two_line_seek_bar.setValue(exposure)
                }
                R.id.rb_hue -> {
                    adjustType = b.HUE
                    two_line_seek_bar.w()
                    two_line_seek_bar.x(0, 360, 0, 1f)
                    two_line_seek_bar.setValue(hue)
                }

                R.id.rb_saturation -> {
                    adjustType = b.SATURATION
                    two_line_seek_bar.w()
                    two_line_seek_bar.x(-100, 100, 0, 1f)
                    two_line_seek_bar.setValue(saturation)
                }

                R.id.rb_sharpen -> {
                    adjustType = b.SHARPEN
                    two_line_seek_bar.w()
                    two_line_seek_bar.x(-100, 100, 0, 1f)
                    two_line_seek_bar.setValue(sharpen)
                }
            }
        }
        // a() updates the label and sends the mapped value to magic_image. b() only updates the
        // label.
        two_line_seek_bar.setOnSeekChangeListener(object : TwoLineSeekBar.a {
            override fun a(
                progressLeft: Float,
                progressRight: Float,
            ) {
                // toInt truncates toward zero, so a progress of -12.7 shows as -12.
                tv_adjust.setText(progressLeft.toInt().toString())
                // adjustValueFromProgress also stores the raw progress in the field for the
                // checked type. That stored value is what the radio listener restores later.
                magic_image.h(
                    adjustValueFromProgress(progressLeft),
                    adjustType

                )

            }

            override fun b(
                progressLeft: Float,
                progressRight: Float,
            ) {
                tv_adjust.setText(progressLeft.toInt().toString())
            }

        })
    }

    /**
     * Stores the progress for the checked type, turns it into a 0..100 percentage, then maps that
     * onto the type's range. Brightness 40 gives (140/2)=70, and 70 gives -0.5+1.0*70/100=0.2.
     * Contrast -50 gives 25, and 25 gives 4*25/100=1.0. Hue 180 gives 18000/360=50, and 50 gives
     * 180. With no button checked the result is 0f and nothing is stored.
     */
    private fun adjustValueFromProgress(progress: Float): Float = when (rg_adjust.checkedRadioButtonId) {
        R.id.rb_brightness -> {
            brightness = progress
            mapProgressToRange(((progress + 100) / 2).roundToInt(), -0.5f, 0.5f)
        }
        R.id.rb_contrast -> {
            contrast = progress
            mapProgressToRange(((progress + 100) / 2).roundToInt(), 0f, 4f)
        }
        R.id.rb_exposure -> {
            exposure = progress
            mapProgressToRange(((progress + 100) / 2).roundToInt(), -2f, 2f)
        }
        R.id.rb_hue -> {
            hue = progress
            mapProgressToRange(((progress * 100) / 360).roundToInt(), 0f, 360f)
        }
        R.id.rb_saturation -> {
            saturation = progress
            mapProgressToRange(((progress + 100) / 2).roundToInt(), 0f, 2f)
        }
        R.id.rb_sharpen -> {
            sharpen = progress
            mapProgressToRange(((progress + 100) / 2).roundToInt(), -4f, 4f)
        }
        else -> 0f
    }

    // Maps a percentage (0..100) onto the range [min, max]
    private fun mapProgressToRange(value: Int, min: Float, max: Float): Float = min + (max - min) * value / 100

    /**
     * A click applies a filter only when setCheckedPosition returns true, and it then hides the
     * "original" check mark.
     */
    private fun initFilterList() {
        mFilterAdapter = CameraFilterAdapter().apply {
            setOnItemClickListener(object : OnItemClickListener {
                override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                    if (mFilterAdapter.setCheckedPosition(position)) {
                        magic_image.setFilter(mFilterAdapter.getItem(position))
                        qiv2_filter_original_check.visibility = View.GONE
                    }
                }

            })
        }
        recycler_picture_filter.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        (recycler_picture_filter.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        recycler_picture_filter.setAdapter(mFilterAdapter)
        // Returns to the unfiltered picture. -1 clears the adapter's check, and setFilter runs
        // only when a filter is active.
        siv_contrast.setOnClickListener{
            if (magic_image.getFilterType() != b.NONE) {
                magic_image.setFilter(b.NONE)
            }
            qiv2_filter_original_check.visibility = View.VISIBLE
            mFilterAdapter.setCheckedPosition(-1)
        }
    }


    /**
     * Cancel and OK both close the frame panel through hideCurrentPanel. OK first bakes the frame
     * into a new history entry. Position 0 of the list opens the picker, and every other position
     * picks a built-in frame.
     */
    private fun initFrameList() {
        iv_cancel_frame.setOnClickListener {
            hideCurrentPanel()
        }

        iv_frame_ok.setOnClickListener {
            // Captures the frame view as it is drawn and combines it with the current history
            // entry.
            val bitmapCopy = BitmapUtils.getViewBitmap(iv_frame)
            val bitmapOriginal = mPictureRecord.get(mCurrentPosition)

            // The target size is the original picture plus the extra room that the frame view has
            // over the preview image. A 1000-pixel-wide original, a 600-pixel frame capture and a
            // 560-pixel preview give dx = 1040.
            val dx = (bitmapOriginal.width + (bitmapCopy.width - iv_frame_image.width))
            val dy = (bitmapOriginal.height + (bitmapCopy.height - iv_frame_image.height))
            val frameBitmap = BitmapUtils.addFrame(bitmapCopy, bitmapOriginal, dx, dy)
            pushHistoryBitmap(frameBitmap, true)
            // Reuses the cancel handler, so closing still goes through hideCurrentPanel, which
            // acts on the current editMode (5 when the panel was opened from tool_frame).
            iv_cancel_frame.performClick()
        }

        mFrameAdapter = FrameAdapter().apply {
            setOnItemClickListener(object : OnItemClickListener {
                override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                    val checked = mFrameAdapter.setCheckedPosition(position)
                    // Position 0 opens the picker with q(1) whether or not its check changed.
                    // Other positions index getFrameBigList, which has to stay aligned with the
                    // adapter's list, and set the frame only when setCheckedPosition reports true.
                    if (position == 0) {
                        mPickerPicture.launch(p().apply { q(1) })
                    } else {
                        if (checked) {
                            iv_frame.setImageResource(PictureEditUtils.getFrameBigList()[position])
                        }
                    }
                }
            })
        }
        recycler_frame.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        (recycler_frame.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        recycler_frame.setAdapter(mFrameAdapter)
    }

    /**
     * Sets up the pen and eraser toggle, the stroke-size bar and the color list for graffiti_view.
     */
    private fun initGraffitiControls() {
        // editMode is set to 2 before hiding, so hideCurrentPanel takes its mode-2 branch. That
        // branch brings back cl_edit and recycler_watermark and closes cl_graffiti.
        iv_graffit_ok.setOnClickListener {
            editMode = 2
            hideCurrentPanel()
        }

        iv_graffit_eye.setOnClickListener {
            editMode = 2
            hideCurrentPanel()
            // This runs the same steps a second time through the OK handler.
            iv_graffit_ok.performClick()
        }


        // The pen starts selected, which matches the branch onStopTrackingTouch takes before the
        // user taps either tool.
        qib_graffiti.isSelected = true
        qib_graffiti.setOnClickListener {
            graffiti_view.setEraser(false)
            qib_graffiti.isSelected = true
            qib_graffiti_eraser.isSelected = false
            // The bar is offset by 5. A stroke width of 12 shows as progress 7, and progress 0
            // gives the smallest width, 5.
            sb_graffiti_size.setProgress(graffiti_view.graffitiWidth.toInt() - 5)
        }

        qib_graffiti_eraser.setOnClickListener {
            graffiti_view.setEraser(true)
            qib_graffiti.isSelected = false
            qib_graffiti_eraser.isSelected = true
            sb_graffiti_size.setProgress(graffiti_view.eraserWidth.toInt() - 5)
        }

        sb_graffiti_size.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            // Width is applied only on release, to whichever tool is selected.
            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                if (qib_graffiti.isSelected) {
                    graffiti_view.setGraffitiWidth((sb_graffiti_size.progress + 5).toFloat())
                } else {
                    graffiti_view.setEraserWidth((sb_graffiti_size.progress + 5).toFloat())
                }
            }
        })
        val colorAdapter = GraffitiColorAdapter()
        colorAdapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // The color is applied only when setCheckedPosition returns true.
                if (colorAdapter.setCheckedPosition(position)) {
                    graffiti_view.setColor(colorAdapter.getItem(position))
                }
            }

        })
        recycler_graffiti_color.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        (recycler_graffiti_color.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        recycler_graffiti_color.setAdapter(colorAdapter)
    }

    /**
     * Fills the default effect lists, wires item clicks, the "remove effect" checkbox and the tab
     * group. The adapter list and mSpecialEffectsBig are always replaced together.
     */
    private fun initSpecialEffects() {
        mSpecialEffectsBig.clear()
        mSpecialEffectsBig.addAll(PictureEditUtils.getSpecialEffectsBig())
        val list = PictureEditUtils.getSpecialEffects()
        mSpecialEffectsAdapter = SpecialEffectsAdapter(list)
        mSpecialEffectsAdapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // Unchecking first fires the checkbox listener when the box was checked. That
                // listener reselects the old effect and shows the view, and then the clicked id is
                // applied.
                cb_special_effects.isChecked = false
                val id = mSpecialEffectsAdapter.getItem(position)
                if (mSpecialEffectsAdapter.setSelectedItem(id)) {
                    selectedEffect = id
                    // The big image is looked up by click position, so mSpecialEffectsBig must
                    // match the adapter's current list entry for entry.
                    special_effects_view.setImageResource(mSpecialEffectsBig[position])
                    special_effects_view.v()
                }
            }

        })
        recycler_special_effects.layoutManager =
            LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        (recycler_special_effects.itemAnimator as SimpleItemAnimator).supportsChangeAnimations =
            false
        recycler_special_effects.setAdapter(mSpecialEffectsAdapter)

        // Checking hides special_effects_view and clears the adapter's selection with -1.
        // Unchecking selects the remembered effect again and shows the view.
        cb_special_effects.setOnCheckedChangeListener { _, isChecked ->
            // 如果勾选上，则移除特效
            val selectedEffect = if (isChecked) {
                mSpecialEffectsAdapter.setSelectedItem(-1)
                View.GONE
            } else {
                mSpecialEffectsAdapter.setSelectedItem(selectedEffect)
                View.VISIBLE
            }
            special_effects_view.visibility = selectedEffect


        }

        // Each tab swaps in a slice of the larger lists and scrolls back to the start. The slices
        // hold 15, 15, 14 and 14 entries. Both getters must return at least 58 items, or subList
        // throws IndexOutOfBoundsException.
        rg_group_tab_sp.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.rb_dt -> {
                    mSpecialEffectsAdapter.setList(PictureEditUtils.getSpecialEffects())
                    recycler_special_effects.scrollToPosition(0)
                    mSpecialEffectsBig.clear()
                    mSpecialEffectsBig.addAll(PictureEditUtils.getSpecialEffectsBig())
                }
                R.id.rb_bb_01 -> {
                    mSpecialEffectsAdapter.setList(PictureEditUtils.getSpecialEffectsMore().subList(0, 15))
                    recycler_special_effects.scrollToPosition(0)
                    mSpecialEffectsBig.clear()
                    mSpecialEffectsBig.addAll(PictureEditUtils.getSpecialEffectsMoreBig().subList(0, 15))
                }
                R.id.rb_bb_02 -> {
                    mSpecialEffectsAdapter.setList(PictureEditUtils.getSpecialEffectsMore().subList(15, 30))
                    recycler_special_effects.scrollToPosition(0)
                    mSpecialEffectsBig.clear()
                    mSpecialEffectsBig.addAll(PictureEditUtils.getSpecialEffectsMoreBig().subList(15, 30))
                }
                R.id.rb_bb_03 -> {
                    mSpecialEffectsAdapter.setList(PictureEditUtils.getSpecialEffectsMore().subList(30, 44))
                    recycler_special_effects.scrollToPosition(0)
                    mSpecialEffectsBig.clear()
                    mSpecialEffectsBig.addAll(PictureEditUtils.getSpecialEffectsMoreBig().subList(30, 44))

                }
                R.id.rb_bb_04 -> {
                    mSpecialEffectsAdapter.setList(PictureEditUtils.getSpecialEffectsMore().subList(44, 58))
                    recycler_special_effects.scrollToPosition(0)
                    mSpecialEffectsBig.clear()
                    mSpecialEffectsBig.addAll(PictureEditUtils.getSpecialEffectsMoreBig().subList(44, 58))

                }
            }
        }
    }


    /**
     * Slides cl_edit out at startup, then fills a 5-column sticker grid with 5 dp gaps. Each tap
     * adds the sticker at that position through d_2.a.
     */
    private fun initStickers() {
        hideEditPanelAnimated(cl_edit)

        val stickerAdapter = StickerAdapter()
        stickerAdapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                d_2.a(
                    sticker_view,
                    PictureEditUtils.getSticker()[position]
                )
            }
        })
        recycler_watermark.layoutManager = GridLayoutManager(this, 5)
        recycler_watermark.addItemDecoration(
            GridSpaceItemDecoration(
                5, QMUIDisplayHelper.dp2px(
                    mActivity, 5
                ), QMUIDisplayHelper.dp2px(
                    mActivity, 5
                )
            )
        )
        recycler_watermark.setAdapter(stickerAdapter)

    }


    /**
     * Sets up the typeface list, the alpha bar, the text color list and the text entry. Each
     * change updates the tv_content preview and, when a text sticker is selected, that sticker
     * too.
     */
    private fun initTextControls() {
        mTypefaceAdapter = TypefaceAdapter().apply {
            setOnItemClickListener(object : OnItemClickListener {
                override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                    mTypefaceAdapter.setCheckedPosition(position)
                    val typeface = mTypefaceAdapter.getCheckedItem()
                    tv_content.setTypeface(typeface)

                    val sticker = sticker_view.getCurrentSticker()
                    if (sticker is e_2) {
                        // After the typeface is set, z() and invalidate are called so the sticker
                        // is drawn with the new font.
                        sticker.E(typeface)
                        sticker.z()
                        sticker_view.invalidate()
                    }
                }
            })
        }


        recycler_txt_typeface.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        (recycler_txt_typeface.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        recycler_txt_typeface.setAdapter(mTypefaceAdapter)

        // Typefaces are read from assets on a worker thread and handed to the adapter on the UI
        // thread. DEFAULT is always first, so index 0 exists even when the typeface folder is
        // empty or missing.
        Thread {
            val typefaceList = ArrayList<Typeface>()
            typefaceList.add(Typeface.DEFAULT)
            assets.list("typeface")?.forEach {
                val createFromAsset = Typeface.createFromAsset(assets, "typeface/$it")
                typefaceList.add(createFromAsset)
            }
            runOnUiThread {
                mTypefaceAdapter.setList(typefaceList)
            }
        }.start()

        sb_txt_alpha.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            // Applied on release. Progress 0 gives full alpha of 255, and progress 255 gives 0.
            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                val sticker = sticker_view.getCurrentSticker()
                if (sticker is e_2) {
                    sticker.A(255 - sb_txt_alpha.progress)
                    sticker_view.invalidate()
                }
            }
        })

        mTxtColorAdapter = GraffitiColorAdapter().apply {
            setOnItemClickListener(object : OnItemClickListener {
                override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                    mTxtColorAdapter.setCheckedPosition(position)
                    // The position was checked on the line above, so getCheckedItem is expected to
                    // return non-null here. The !! throws if it does not.
                    val textColor = mTxtColorAdapter.getCheckedItem()!!
                    tv_content.setTextColor(textColor)
                    tv_content.setHintTextColor(textColor)

                    val currentSticker = sticker_view.getCurrentSticker()
                    if (currentSticker is e_2) {
                        currentSticker.D(textColor)
                        sticker_view.invalidate()
                    }
                }
            })
        }


        recycler_txt_color.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        (recycler_txt_color.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        recycler_txt_color.setAdapter(mTxtColorAdapter)



        // Opens the input dialog with the current preview text filled in.
        tv_content.setOnClickListener { showTextInputDialog(tv_content.text.toString()) }

        iv_text_ok.setOnClickListener {
            val text = tv_content.text.toString()
            // Empty text only shows a tip. Otherwise the panel closes and a text sticker is added
            // with the checked color, the typeface and the inverted alpha, then the preview is
            // cleared for the next entry.
            if (text.isEmpty()) {
                showTip(top_bar, "请输入文字")
            } else {
                hideCurrentPanel()
                d_2.c(
                    sticker_view, text, mTxtColorAdapter.getCheckedItem(),
                    mTypefaceAdapter.getCheckedItem(), 255 - sb_txt_alpha.progress
                )
                tv_content.setText("")
            }
        }
    }

// =========================== 通用 ===========================

    private fun hideEditPanelAnimated(view: View) {
        // Slides the given view out over 200 ms. At the end it always sets cl_edit to GONE,
        // whatever view was passed in.
        QMUIViewHelper.slideOut(
            view, 200, object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {
                }

                override fun onAnimationEnd(animation: Animation?) {
                    cl_edit.visibility = View.GONE
                }

                override fun onAnimationRepeat(animation: Animation?) {
                }
            }, true, QMUIDirection.BOTTOM_TO_TOP
        )
    }


    /**
     * Posting runs the check after the current frame. The panel is hidden only when pendingMode is
     * not -1.
     */
    override fun onAdClosed() {
        super.onAdClosed()
        top_bar.post {
            if (pendingMode != -1) {
                hideCurrentPanel()
            }
        }
    }

    /**
     * The confirm button copies the dialog text into tv_content. The cancel button leaves the
     * preview unchanged.
     */
    private fun showTextInputDialog(text: String) {
        QMUIDialog.EditTextDialogBuilder(this).run {
            setTitle("添加文字")
            setPlaceholder("请输入文字")
            setDefaultText(text)
            addAction("取消") { dialog, _ -> dialog.dismiss() }
            addAction("确定") { dialog, _ ->
                dialog.dismiss()
                tv_content.text = editText.text
            }
            show()
        }
    }

    /**
     * With needDialog false, cancelAction and saveEditedImage run at once with no prompt. The
     * dialog cannot be dismissed without a choice. Cancel runs cancelAction and then saves, while
     * apply runs only applyAction, so callers save inside that action.
     */
    private fun showConfirmDialog(
        needDialog: Boolean,
        message: String,
        cancelAction: () -> Unit,
        applyAction: () -> Unit,
    ) {
        if (needDialog) {
            QMUIDialog.MessageDialogBuilder(this).run {
                setCancelable(false)
                setCanceledOnTouchOutside(false)
                setMessage(message)
                addAction("取消") { dialog, _ ->
                    dialog.dismiss()
                    cancelAction()
                    saveEditedImage()

                }
                addAction("应用") { dialog, _ ->
                    dialog.dismiss()
                    applyAction()
                }
                show()
            }
        } else {
            cancelAction()
            saveEditedImage()
        }
    }

    /**
     * Works like showConfirmDialog, except that both dialog buttons also open the picker with
     * q(2). The no-dialog path does not open it.
     */
    private fun showApplyDialog(
        needDialog: Boolean,
        message: String,
        cancelAction: () -> Unit,
        applyAction: () -> Unit,
    ) {
        if (needDialog) {
            QMUIDialog.MessageDialogBuilder(this).run {
                setCancelable(false)
                setCanceledOnTouchOutside(false)
                setMessage(message)
                addAction("取消") { dialog, _ ->
                    dialog.dismiss()
                    mPickerPicture.launch(
                        p().apply { q(2) }
                    )
                    cancelAction()
                    saveEditedImage()
                }
                addAction("应用") { dialog, _ ->
                    mPickerPicture.launch(
                        p().apply { q(2) }
                    )
                    dialog.dismiss()
                    applyAction()
                }
                show()
            }
        } else {
            cancelAction()
            saveEditedImage()
        }
    }


// =========================== 图片处理 ===========================

    private fun confirmGraffiti() {
        // Asks only when graffiti_view.c() is true. Cancel clears the strokes with d() and hides
        // the view. Apply merges paintBit onto magic_image's bitmap, pushes the result, clears,
        // hides and saves.
        showConfirmDialog(graffiti_view.c(), "是否应用当前画笔？", {
            graffiti_view.d()
            graffiti_view.visibility = View.GONE
        }, {
            val graBitmap = BitmapUtils.mergeBitmap(magic_image.bitmap, graffiti_view.paintBit)
            pushHistoryBitmap(graBitmap, true)
            graffiti_view.d()
            graffiti_view.visibility = View.GONE
            saveEditedImage()

        })
    }

    /**
     * Drops every entry after the cursor, appends the new bitmap and moves the cursor to it. With
     * 4 entries and the cursor at 1, indices 2 and 3 are removed, leaving 3 entries with the
     * cursor at 2.
     */
    private fun pushHistoryBitmap(bitmap: Bitmap, applyToMagic: Boolean) {
        if (mCurrentPosition != mPictureRecord.size - 1) {
            mPictureRecord.removeAll(mPictureRecord.subList(mCurrentPosition + 1, mPictureRecord.size))
        }
        mPictureRecord.add(bitmap)
        mCurrentPosition++
        qib_redo.isEnabled = true
        qib_undo.isEnabled = false
        iv_frame_image.setImageBitmap(mPictureRecord[mCurrentPosition])
        // With false, only the frame preview receives the new entry.
        if (applyToMagic) {
            magic_image.setImageBitmap(bitmap)
            magic_image.g()
        }
    }

    /**
     * Sizes fl_picture to fit its container at the bitmap's aspect ratio, then does the same for
     * the frame preview. A null or recycled bitmap changes nothing.
     */
    private fun fitPictureToLayout(bitmap: Bitmap?) {
        bitmap?.let {
            if (it.isRecycled) return
            val layoutParams = fl_picture.layoutParams
            val ratio = it.width.toFloat() / it.height
            // A 2000x1000 picture (ratio 2) in a 1080x1200 container (ratio 0.9) is wider, so it
            // takes the full width of 1080 and a height of 1080/2 = 540. Taller pictures take the
            // full height instead.
            if (ratio > fl_picture_container.width / fl_picture_container.height.toFloat()) {
                layoutParams.width = fl_picture_container.width
                layoutParams.height = (fl_picture_container.width / ratio).toInt()
            } else {
                layoutParams.width = (fl_picture_container.height * ratio).toInt()
                layoutParams.height = fl_picture_container.height
            }
            fl_picture.layoutParams = layoutParams
            magic_image.visibility = View.VISIBLE
            magic_image.setImageBitmap(it)
            magic_image.g()

            val frameLayoutParams = fl_frame.layoutParams
            if (ratio > fl_frame_container.width / fl_frame_container.height.toFloat()) {
                frameLayoutParams.width = fl_frame_container.width
                frameLayoutParams.height = (fl_frame_container.width / ratio).toInt()
            } else {
                frameLayoutParams.width = (fl_frame_container.height * ratio).toInt()
                frameLayoutParams.height = fl_frame_container.height
            }
            fl_frame.layoutParams = frameLayoutParams
            val contrastLayoutParams = iv_frame_image.layoutParams
            // 20 dp is subtracted once from each dimension, so the preview fits inside the frame
            // area with a total margin of 20 dp on each axis.
            val insetPx = QMUIDisplayHelper.dp2px(this@PictureEditActivity, 20)
            val width = frameLayoutParams.width - insetPx
            val height = frameLayoutParams.height - insetPx
            if (ratio > width / height.toFloat()) {
                contrastLayoutParams.width = width
                contrastLayoutParams.height = (width / ratio).toInt()
            } else {
                contrastLayoutParams.height = height
                contrastLayoutParams.width = (height * ratio).toInt()
            }
            iv_frame_image.layoutParams = contrastLayoutParams
        }
    }

    /**
     * Undoes what updatePanelVisibility showed for the current editMode. editMode itself is not
     * changed.
     */
    private fun hideCurrentPanel() {
        when (editMode) {
            0 -> cl_filter.visibility = View.GONE
            1 -> cl_graffiti.visibility = View.GONE
            2 -> {
                cl_edit.visibility = View.VISIBLE
                cl_graffiti.visibility = View.GONE
                recycler_watermark.visibility = View.VISIBLE
            }

            3 -> cl_special_effects.visibility = View.GONE
            4 -> {
                cl_adjust.visibility = View.GONE
                cl_edit.visibility = View.VISIBLE
            }
            5 -> {
                iv_image_bg.visibility = View.GONE
                cl_frame.visibility = View.GONE
                fl_frame_container.visibility = View.GONE
                qib_contrast.setEnabled(true)
            }
            6 -> {
                cl_txt.visibility = View.GONE
            }
        }
    }

    /**
     * Shows progress and locks sticker_view, then works on a new thread. Stickers are merged over
     * magic_image's bitmap and graffiti over that. The result is written to a file whose path is
     * recorded in a new MyModel, and the UI is restored on the main thread.
     */
    private fun savePictureInBackground() {
        showProgressDialog("保存中...")
        sticker_view.setLocked(true)
        Thread {
            magic_image.i()
            // The thread waits 2 s after magic_image.i() before reading the bitmap.
            Thread.sleep(2000)
            val stickerBitmap = BitmapUtils.mergeBitmap(magic_image.bitmap, sticker_view.k())
            val graBitmap = BitmapUtils.mergeBitmap(stickerBitmap, graffiti_view.paintBit)
            val filePath = BitmapUtils.saveBitmap(mActivity, graBitmap)
            val myModel = MyModel()
            myModel.setImg(filePath)
            myModel.save()
            runOnUiThread {
                hideLoading()
                sticker_view.setLocked(false)
                Toast.makeText(mActivity, "保存成功~", Toast.LENGTH_SHORT).show()
            }
        }.start()
    }

    /**
     * Only when needSave is set, writes the current history entry to the gallery on a worker
     * thread. It then posts RefreshWorkEvent, shows a toast and closes the screen.
     */
    private fun saveEditedImage() {
        if (needSave) {
            showLoading("正在保存")
            thread {
                BitmapUtils.saveToGallery(this, mPictureRecord[mCurrentPosition])
                runOnUiThread {
                    hideLoading()
                    EventBus.getDefault().post(RefreshWorkEvent())
                    Toast.makeText(this, "保存成功~", Toast.LENGTH_SHORT).show()
                    finish()
                }
            }
        }
    }

    /**
     * While editMode is -1, back asks before leaving. Otherwise it only hides the current panel,
     * and since editMode is not reset, later presses keep taking this branch.
     */
    override fun doOnBackPressed() {
        if (editMode == -1) {
            QMUIDialog.MessageDialogBuilder(this).run {
                setMessage("确定退出图片编辑？")
                addAction("取消") { dialog, _ -> dialog.dismiss() }
                addAction("确定") { dialog, _ ->
                    dialog.dismiss()
                    super@PictureEditActivity.doOnBackPressed()
                }
                show()
            }
        } else {
            hideCurrentPanel()
        }
    }

    companion object {
        /** The picture to edit (a local path or an address); without it the fixed image is edited. */
        const val EXTRA_PATH = "path"

        @JvmField
        val launcher = Launcher()
    }

    /** Opens the editor on one picture. */
    class Launcher {
        /**
         * No FLAG_ACTIVITY_NEW_TASK is added, so the context passed in should be an Activity.
         */
        fun launch(context: Context, path: String) {
            context.startActivity(Intent(context, PictureEditActivity::class.java).putExtra(EXTRA_PATH, path))
        }
    }
}
