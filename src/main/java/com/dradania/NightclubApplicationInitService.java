/*
 * Receives the Fabric and Microblink init services through constructor injection and keeps them in
 * final fields, so building this service forces both of them to be created first.
 */
package com.dradania;

import com.dradania.api.fabric.FabricInitService;
import com.dradania.api.microblink.MicroblinkInitService;

import javax.inject.Inject;

class NightclubApplicationInitService {

  private final FabricInitService fabricInitService;
  private final MicroblinkInitService microblinkInitService;

  @Inject
  NightclubApplicationInitService(
      FabricInitService fabricInitService,
      MicroblinkInitService microblinkInitService) {

    this.fabricInitService = fabricInitService;
    this.microblinkInitService = microblinkInitService;
  }
}
