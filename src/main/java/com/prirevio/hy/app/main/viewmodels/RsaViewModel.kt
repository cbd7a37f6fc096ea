/*
 * Fetches the RSA public key through the service and hands it out as LiveData.
 */
package com.prirevio.hy.app.main.viewmodels

import androidx.lifecycle.MutableLiveData
import com.hl.utils.setSafeValue
import com.prirevio.hy.app.main.base.BaseViewModel

class RsaViewModel : BaseViewModel() {
    /**
     * 获取 RSA 公钥
     */
    private val rsaPublicKeyLiveData = MutableLiveData<String>()

    fun getRsaPublicKey(): MutableLiveData<String> {
        serviceLaunch(
            request = {
                it.getRsaPublicKey()
            }
        ) {
            setSafeValue(rsaPublicKeyLiveData, it)
        }
        // Returned before the request finishes; every call shares this one LiveData.
        return rsaPublicKeyLiveData
    }
}
