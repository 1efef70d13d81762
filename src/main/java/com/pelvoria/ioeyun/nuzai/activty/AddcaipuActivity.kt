package com.pelvoria.ioeyun.nuzai.activty

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.RadioGroup
import android.widget.TextView

import androidx.activity.result.ActivityResultLauncher

import com.bumptech.glide.Glide
import com.qmuiteam.qmui.widget.QMUITopBarLayout
import com.quexin.pickmedialib.PickerMediaContract
import com.quexin.pickmedialib.p
import com.quexin.pickmedialib.q
import com.pelvoria.ioeyun.nuzai.R
import com.pelvoria.ioeyun.nuzai.base.BaseActivity
import com.pelvoria.ioeyun.nuzai.entity.BijiModel

import org.litepal.LitePal

/**
 * Writes one note: a new one when started without an id, else the stored note with that id.
 * Saving inserts or updates the row and closes the screen; HomeFrament reloads on its return.
 */
class AddcaipuActivity : BaseActivity() {

    companion object {
        fun start(activity: Activity, id: Long) {
            activity.startActivity(Intent(activity, AddcaipuActivity::class.java).putExtra("id", id))
        }
    }

    /** The radio buttons of the types 1 学习, 2 工作, 3 旅行, 4 梦想, in that order. */
    private val typeButtons = intArrayOf(R.id.rb_type1, R.id.rb_type2, R.id.rb_type3, R.id.rb_type4)

    private lateinit var model: BijiModel
    private lateinit var topbar: QMUITopBarLayout
    private lateinit var etContent: EditText
    private lateinit var rgType: RadioGroup
    private lateinit var ivImage: ImageView
    private lateinit var mPickerPicture: ActivityResultLauncher<p>

    override fun getLayoutId() = R.layout.activity_addcaipu

    override fun initData() {
        topbar = findViewById<QMUITopBarLayout>(R.id.topbar)!!
        etContent = findViewById<EditText>(R.id.et_content)!!
        rgType = findViewById<RadioGroup>(R.id.rg_type)!!
        ivImage = findViewById<ImageView>(R.id.iv_image)!!

        val id = intent.getLongExtra("id", 0)
        model = if (id > 0) LitePal.find(BijiModel::class.java, id) else BijiModel().apply { type = 1 }
        topbar.setTitle(if (id > 0) "编辑笔记" else "添加笔记")
        topbar.addLeftBackImageButton().setOnClickListener { finish() }

        etContent.setText(model.content)
        rgType.check(typeButtons[model.type - 1])
        showImage()

        // Registered here, before the screen starts, as result launchers must be.
        mPickerPicture = registerForActivityResult(PickerMediaContract()) { result: q ->
            // Only the first picked item is used; a cancelled pick keeps the image as it was.
            if (result.d()) {
                model.image = result.c()[0].n()
                showImage()
            }
        }
        findViewById<TextView>(R.id.tv_image)!!.setOnClickListener { mPickerPicture.launch(p().apply { q(1) }) }
        findViewById<TextView>(R.id.tv_save)!!.setOnClickListener { save(it) }
    }

    private fun showImage() {
        if (model.image != null) {
            ivImage.visibility = View.VISIBLE
            Glide.with(this).load(model.image).into(ivImage)
        }
    }

    private fun save(view: View) {
        val content = etContent.text.toString().trim()
        if (content.isEmpty()) {
            showErrorTip(view, "请输入内容")
            return
        }
        model.content = content
        model.type = typeButtons.indexOf(rgType.checkedRadioButtonId) + 1
        model.save()
        finish()
    }
}
