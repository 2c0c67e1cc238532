/*
 * Binds the running application object into the graph, derives Application, Context and Resources
 * from it, and includes the API, domain and UI modules. Application and Context both resolve to
 * the same NightclubApplication instance passed to the constructor, and Resources is read from
 * that Context on each request.
 */
package com.dradania;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.NonNull;

import com.dradania.api.ApiModule;
import com.dradania.domain.DomainModule;
import com.dradania.ui.UiModule;

import dagger.Provides;

@dagger.Module(includes = {
    ApiModule.class,
    DomainModule.class,
    UiModule.class
})
class NightclubApplicationModule {

  private final NightclubApplication nightclubApplication;

  NightclubApplicationModule(NightclubApplication nightclubApplication) {
    this.nightclubApplication = nightclubApplication;
  }

  @Provides
  NightclubApplication providesNightclubApplication() {
    return nightclubApplication;
  }

  @Provides
  Resources providesResources(Context context) {
    return context.getResources();
  }

  @Provides
  Application providesApplication(@NonNull NightclubApplication nightclubApplication) {
    return nightclubApplication;
  }

  @Provides
  Context providesContext(@NonNull NightclubApplication nightclubApplication) {
    return nightclubApplication;
  }
}
