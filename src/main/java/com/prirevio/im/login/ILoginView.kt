package com.prirevio.im.login

import com.hl.arch.mvp.MvpBaseView
import com.prirevio.repository.bean.ImAccountInfo

/**
 * What LoginPresenter reports: the RSA public key for the password, then the IM account of the
 * logged-in user.
 */
interface ILoginView : MvpBaseView {
    fun getPublicKeyResult(publicKey: String)
    fun getImAccountSuccess(imAccountInfo: ImAccountInfo?)
}
