/*
 * Dagger module supplying one application-scoped NightclubApiMapper from MapStruct, with its
 * cacheDir set to the Context's cache directory before any mapping runs.
 */
package com.dradania.domain.mapper;

import android.content.Context;

import com.dradania.core.dagger.ApplicationScope;

import dagger.Module;
import dagger.Provides;

import org.mapstruct.factory.Mappers;

@Module
public class MapperModule {
    @Provides
    @ApplicationScope
    NightclubApiMapper providesNightclubApiMapper(Context context) {
        NightclubApiMapper mapper = Mappers.getMapper(NightclubApiMapper.class);
        mapper.setCacheDir(context.getCacheDir());
        return mapper;
    }
}
