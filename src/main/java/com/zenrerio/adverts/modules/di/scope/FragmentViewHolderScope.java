/*
 * Runtime-retained scope annotation; the injector reuses instances of bindings marked with it.
 */
package com.zenrerio.adverts.modules.di.scope;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface FragmentViewHolderScope {
}
