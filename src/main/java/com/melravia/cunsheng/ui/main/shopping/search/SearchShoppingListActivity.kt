/*
 * Hosts the shopping search screen: it inflates its layout when created and hands the injected
 * dispatcher to fragments that ask for dependencies.
 */
package com.melravia.cunsheng.ui.main.shopping.search

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.melravia.cunsheng.R
import com.melravia.cunsheng.base.BaseActivity
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.HasSupportFragmentInjector
import javax.inject.Inject

class SearchShoppingListActivity : BaseActivity(), HasSupportFragmentInjector {
	@Inject
	lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Fragment>

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setContentView(R.layout.activity_search_shopping_list)
	}

	/**
	 * Fragments ask the host for this injector, so the lateinit field must already hold a value
	 * when they attach.
	 */
	override fun supportFragmentInjector() = dispatchingAndroidInjector
}
