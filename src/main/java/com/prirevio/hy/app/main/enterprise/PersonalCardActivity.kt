/*
 * Shows the signed-in user's personal card. Name, position and company are read from UserMgr,
 * while the QR code arrives separately: execute asks the presenter for it by the org user uuid,
 * and the presenter hands back a UserQrcode through onUserQrcode, which loads its image URL with
 * Glide. Tapping the save button renders the card layout to a bitmap and saves it in a coroutine,
 * with a toast for success or failure.
 */
package com.prirevio.hy.app.main.enterprise

import android.content.Intent
import android.graphics.Bitmap
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.lifecycle.lifecycleScope

import com.blankj.utilcode.util.ImageUtils
import com.cg.baseproject.utils.DateUtils
import com.cg.baseproject.utils.GlideUtil
import com.cg.baseproject.utils.android.ToastUtils
import com.elvishew.xlog.XLog
import com.hl.uikit.onClick
import com.hl.utils.BitmapUtil
import com.prirevio.hy.R
import com.prirevio.hy.app.main.base.XBaseActivity
import com.prirevio.hy.app.main.enterprise.entity.UserQrcode
import com.prirevio.hy.app.main.enterprise.presenter.PersonalCardPresenter
import com.prirevio.hy.app.main.enterprise.view.PersonalCardView
import com.prirevio.hy.app.main.user.UserMgr

import kotlinx.coroutines.launch

class PersonalCardActivity : XBaseActivity<PersonalCardPresenter>(),
    PersonalCardView {

    override fun createPresenter(): PersonalCardPresenter {
        return PersonalCardPresenter()
    }

    override val barTitle: String
        get() = "个人名片"

    /**
     * Always returns true and reads nothing from the intent.
     */
    override fun getData(intent: Intent): Boolean {
        return true
    }

    override fun initView() {
        // The text fields take UserMgr's current values once. Nothing in this activity refreshes
        // them later.
        this.findViewById<TextView>(R.id.personal_card_name).text = UserMgr.getInstance().orgUserName
        this.findViewById<TextView>(R.id.personal_card_position).text=UserMgr.getInstance().orgUserPosition
        this.findViewById<TextView>(R.id.personal_card_company_name).text = UserMgr.getInstance().currentCompany
        val btnLayout = this.findViewById<RelativeLayout>(R.id.personal_card_save_bitmap)
        btnLayout.onClick {
            //将布局内容转成图片,并进行自动保存
            val bitmap = ImageUtils.view2Bitmap(this.findViewById<LinearLayout>(R.id.personal_card_layout_qrcode))
            // The timestamp has second precision, so two saves within the same second produce the
            // same name.
            val saveName = DateUtils.getNowTime("yyyy:MM:dd-HH:mm:ss") + ".jpg"
            XLog.e("当前系统时间:$saveName")
            startSaveImageAsync(bitmap, saveName)
        }
    }

    override fun execute() {
        // The result is delivered back through onUserQrcode.
        presenter.getUserQrcode(UserMgr.getInstance().orgUserUuid)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_personal_card
    }

    private fun startSaveImageAsync(bitmap: Bitmap,saveName:String){
        // The save runs in lifecycleScope, so it is cancelled if the activity is destroyed. Both
        // callbacks only show a toast.
        lifecycleScope.launch {
            BitmapUtil.saveBitmap(
                this@PersonalCardActivity, bitmap, saveName,
                error = {
                    ToastUtils.showShort("保存个人名片失败")
                },
                success ={
                    ToastUtils.showShort("保存个人名片成功")
                }
            )
        }
    }


    override fun onUserQrcode(result: UserQrcode) {
        val imgCard = this.findViewById<ImageView>(R.id.personal_card_qrcode)
        // imgCard is used only for its context; the image goes into the same personal_card_qrcode
        // view.
        GlideUtil.load(imgCard.context, result.qrHttPath, this.findViewById(R.id.personal_card_qrcode))
    }

}
