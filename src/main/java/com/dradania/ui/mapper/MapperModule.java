/*
 * Supplies the DomainMapper to Dagger, one per application scope, through MapStruct's Mappers
 * lookup.
 */
package com.dradania.ui.mapper;

import com.dradania.core.dagger.ApplicationScope;

import dagger.Provides;

import org.mapstruct.factory.Mappers;

@dagger.Module
public class MapperModule {

    @ApplicationScope
    @Provides
    DomainMapper providesDomainMapper() {
        return Mappers.getMapper(DomainMapper.class);
    }
}
