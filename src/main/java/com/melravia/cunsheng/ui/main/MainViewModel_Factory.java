/*
 * Builds MainViewModel instances from a user repository and two boolean rx preferences, login
 * status and first use. get delegates to the static provideInstance, which pulls one value from
 * each stored provider and passes them to the constructor in that order. create wraps three
 * providers in a new factory. newMainViewModel calls the constructor directly with values already
 * in hand.
 */
package com.melravia.cunsheng.ui.main;

import com.melravia.cunsheng.data.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainViewModel_Factory implements Factory<MainViewModel> {
    public final Provider<UserRepository> userProvider;

    public final Provider<com.f2prateek.rx.preferences2.Preference<Boolean>> loginStatusProvider;

    public final Provider<com.f2prateek.rx.preferences2.Preference<Boolean>> firstUseProvider;

    /**
     * loginStatusProvider and firstUseProvider share one type, so swapping them still compiles but
     * hands the view model each other's preference; keep this argument order in every method here.
     */
    public MainViewModel_Factory(Provider<UserRepository> userProvider, Provider<com.f2prateek.rx.preferences2.Preference<Boolean>> loginStatusProvider, Provider<com.f2prateek.rx.preferences2.Preference<Boolean>> firstUseProvider) {
        this.userProvider = userProvider;
        this.loginStatusProvider = loginStatusProvider;
        this.firstUseProvider = firstUseProvider;
    }

    @Override
    public MainViewModel get() {
        // Each get asks all three providers again and always constructs a new MainViewModel, so
        // callers needing one shared instance must keep it themselves.
        return provideInstance(userProvider, loginStatusProvider, firstUseProvider);
    }

    public static MainViewModel provideInstance(Provider<UserRepository> userProvider, Provider<com.f2prateek.rx.preferences2.Preference<Boolean>> loginStatusProvider, Provider<com.f2prateek.rx.preferences2.Preference<Boolean>> firstUseProvider) {
        return new MainViewModel(userProvider.get(), loginStatusProvider.get(), firstUseProvider.get());
    }

    public static MainViewModel_Factory create(Provider<UserRepository> userProvider, Provider<com.f2prateek.rx.preferences2.Preference<Boolean>> loginStatusProvider, Provider<com.f2prateek.rx.preferences2.Preference<Boolean>> firstUseProvider) {
        return new MainViewModel_Factory(userProvider, loginStatusProvider, firstUseProvider);
    }

    public static MainViewModel newMainViewModel(UserRepository user, com.f2prateek.rx.preferences2.Preference<Boolean> loginStatus, com.f2prateek.rx.preferences2.Preference<Boolean> firstUse) {
        return new MainViewModel(user, loginStatus, firstUse);
    }
}
