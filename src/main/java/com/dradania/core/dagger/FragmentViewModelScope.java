/*
 * Dagger scope annotation from javax.inject, retained at runtime for reflection.
 */
package com.dradania.core.dagger;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface FragmentViewModelScope {
}
