package com.dradania.core.dagger;

import android.arch.lifecycle.ViewModel;

import dagger.android.AndroidInjector;

/**
 * 앱의 기본 클래스인 Application을 포함하여 하위 클래스에서 ViewModel 주입을 지원한다.
 */
interface HasViewModelInjector {
    /**
     * May return null. Callers check the result with Preconditions and fail with the implementing
     * class name.
     */
    AndroidInjector<ViewModel> viewModelInjector();
}
