/*
 * Method-level map key annotation whose ViewModel class becomes the key of a Dagger multibound map
 * entry.
 */
package com.dradania.core.dagger;

import android.arch.lifecycle.ViewModel;

import dagger.MapKey;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@MapKey
@Target(ElementType.METHOD)
public @interface ViewModelKey {
    Class<? extends ViewModel> value();
}
