// Stand-in for NERtc CallKit (com.netease.yunxin.nertc.ui.p2p): call events of a one-to-one call, to override
// (not the real library).
package com.netease.yunxin.nertc.ui.p2p

import com.netease.yunxin.nertc.nertcvideocall.model.NERTCCallingDelegate

open class NERtcCallDelegateForP2P : NERTCCallingDelegate
