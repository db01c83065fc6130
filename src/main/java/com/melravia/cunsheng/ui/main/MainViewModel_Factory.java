package com.melravia.cunsheng.ui.main;

import d.a.a.a.a.d_2;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainViewModel_Factory implements Factory<MainViewModel> {
    public final Provider<d_2> userProvider;

    public final Provider<d.d.a.a.d_2<Boolean>> loginStatusProvider;

    public final Provider<d.d.a.a.d_2<Boolean>> firstUseProvider;

    /**
     * loginStatus and firstUse have the same type, so swapping them still compiles. Keep the order
     * user, loginStatus, firstUse everywhere.
     */
    public MainViewModel_Factory(Provider<d_2> userProvider, Provider<d.d.a.a.d_2<Boolean>> loginStatusProvider, Provider<d.d.a.a.d_2<Boolean>> firstUseProvider) {
        this.userProvider = userProvider;
        this.loginStatusProvider = loginStatusProvider;
        this.firstUseProvider = firstUseProvider;
    }

    /**
     * Resolves all three providers on each call and always builds a new MainViewModel, never a
     * cached one.
     */
    @Override
    public MainViewModel get() {
        return provideInstance(userProvider, loginStatusProvider, firstUseProvider);
    }

    public static MainViewModel provideInstance(Provider<d_2> userProvider, Provider<d.d.a.a.d_2<Boolean>> loginStatusProvider, Provider<d.d.a.a.d_2<Boolean>> firstUseProvider) {
        return new MainViewModel(userProvider.get(), loginStatusProvider.get(), firstUseProvider.get());
    }

    public static MainViewModel_Factory create(Provider<d_2> userProvider, Provider<d.d.a.a.d_2<Boolean>> loginStatusProvider, Provider<d.d.a.a.d_2<Boolean>> firstUseProvider) {
        return new MainViewModel_Factory(userProvider, loginStatusProvider, firstUseProvider);
    }

    /**
     * For callers that already hold the three dependencies; no provider is involved.
     */
    public static MainViewModel newMainViewModel(d_2 user, d.d.a.a.d_2<Boolean> loginStatus, d.d.a.a.d_2<Boolean> firstUse) {
        return new MainViewModel(user, loginStatus, firstUse);
    }
}
