/*
 * Opens the team management screen for one team and reads its team id from the intent extra
 * written by start. The id falls back to an empty string when the extra is absent. No views are
 * set up and no data is requested.
 */
package com.prirevio.im.team.setting.manage

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.prirevio.base.BaseActivity
import com.prirevio.im.R

class TeamManageActivity : BaseActivity<TeamManagePresenter>(), ITeamManageView {

    companion object {
        private const val TEAM_ID = "TEAM_ID"

        @JvmStatic
        fun start(context: Context?, teamId: String) =
            context?.let {
                val intent = Intent(it, TeamManageActivity::class.java)
                intent.putExtra(TEAM_ID, teamId)
                it.startActivity(intent)
            }
    }

    private var teamId = ""

    override fun createPresenter(): TeamManagePresenter {
        return TeamManagePresenter()
    }

    /**
     * Reports success for every intent, whether or not a team id was present.
     */
    override fun getData(intent: Intent?): Boolean {
        intent?.let {
            teamId = it.getStringExtra(TEAM_ID) ?: ""
        }
        return true
    }

    override fun getLayoutResId(): Int {
        return R.layout.prirevio_im_activity_team_manage
    }

    override fun onViewCreated(savedInstanceState: Bundle?) {

    }

    override fun requestData() {

    }
}
