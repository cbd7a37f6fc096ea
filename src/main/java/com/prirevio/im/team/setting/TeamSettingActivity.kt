/*
 * Shows the team settings screen for one team, whose id arrives as an intent extra set by start.
 * The status bar is styled with dark icons on a white navigation bar, and the back image closes
 * the screen. The manage row passes the same team id on to TeamManageActivity.
 */
package com.prirevio.im.team.setting

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.gyf.immersionbar.ImmersionBar
import com.prirevio.base.BaseActivity
import com.prirevio.im.R
import com.prirevio.im.team.setting.manage.TeamManageActivity

class TeamSettingActivity : BaseActivity<TeamSettingPresenter>(), ITeamSettingView {

    companion object {
        private const val TEAM_ID = "TEAM_ID"

        @JvmStatic
        fun start(context: Context?, teamId: String) =
            context?.let {
                val intent = Intent(it, TeamSettingActivity::class.java)
                intent.putExtra(TEAM_ID, teamId)
                it.startActivity(intent)
            }
    }

    /**
     * Stays empty when the extra is missing or the intent is null.
     */
    private var teamId: String = ""

    override fun createPresenter(): TeamSettingPresenter {
        return TeamSettingPresenter()
    }

    /**
     * Returns true for every intent, including a null one.
     */
    override fun getData(intent: Intent?): Boolean {
        intent?.let {
            teamId = it.getStringExtra(TEAM_ID) ?: ""
        }
        return true
    }

    override fun getLayoutResId(): Int {
        return R.layout.prirevio_im_activity_team_setting
    }

    override fun onViewCreated(savedInstanceState: Bundle?) {
        // The title layout is passed as the status bar view, so the bar styling is applied around
        // the header.
        val bar = ImmersionBar.with(this, false)
        bar.statusBarView(findViewById<ConstraintLayout>(R.id.cl_title))
        bar.statusBarDarkFont(true)
        bar.navigationBarColor(R.color.white)
        bar.navigationBarDarkIcon(true)
        bar.init()

        initClick()
    }

    private fun initClick() {
        findViewById<ImageView>(R.id.iv_back_my).setOnClickListener { finish() }
        // Forwards the id unchanged, so TeamManageActivity receives an empty string when none was
        // supplied here.
        findViewById<ConstraintLayout>(R.id.ll_manage).setOnClickListener {
            TeamManageActivity.start(this, teamId)
        }
    }

    override fun requestData() {

    }
}
