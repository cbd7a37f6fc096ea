/*
 * Shows a toolbar titled with the name passed in the fragment arguments under PC_APP_NAME_KEY. If
 * the arguments or the key are missing, setTitle receives null.
 */
package com.prirevio.hy.app.main.workspace

import android.os.Bundle
import com.prirevio.hy.app.main.base.BaseFragment
import com.prirevio.hy.databinding.FragmentPcAppBinding

class PcAppFragment : BaseFragment<FragmentPcAppBinding>() {

    companion object {
        const val PC_APP_NAME_KEY = "pc_app_name_key"
    }

    override fun FragmentPcAppBinding.onViewCreated(savedInstanceState: Bundle?) {
        val name = arguments?.getString(PC_APP_NAME_KEY)
        uikitToolbar.setTitle(name)
    }
}
