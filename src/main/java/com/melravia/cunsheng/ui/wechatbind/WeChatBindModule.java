package com.melravia.cunsheng.ui.wechatbind;

import androidx.lifecycle.ViewModel;

public abstract class WeChatBindModule {
	/**
	 * No body; this only exposes WeChatBindViewModel under the ViewModel type.
	 */
	public abstract ViewModel bindWeChatBindViewModel(WeChatBindViewModel weChatBindViewModel);
}
