/*
 * Receives the organization address list once the presenter has loaded it.
 */
package com.prirevio.hy.app.main.main.addressbook.copy

import com.cg.baseproject.base.BaseView

interface AddressListView: BaseView {
    fun onAddressListOrgan(result: AddressListOrgan)
}
