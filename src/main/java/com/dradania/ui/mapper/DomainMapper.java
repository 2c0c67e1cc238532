/*
 * Declares two ways to build an OcrProfile from an OCR type and two photo paths. One of them also
 * takes name, birth date and gender from an Intent's string extras. MapStruct reads these
 * annotations, and Mappers.getMapper supplies the implementing subclass.
 */
package com.dradania.ui.mapper;

import android.content.Intent;

import com.dradania.core.common.NCKeys;
import com.dradania.domain.dto.OcrProfile;

import org.mapstruct.Mapper;
import org.mapstruct.Mapping;
import org.mapstruct.Mappings;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Importing NCKeys lets the mapping expressions below name the key constants without a package
 * prefix.
 */
@Mapper(imports = {NCKeys.class})
public abstract class DomainMapper {
    private static final Logger log = LoggerFactory.getLogger(DomainMapper.class);

    @Mappings({
            @Mapping(target = "givenName", expression = "java(intent.getStringExtra(NCKeys.firstName))"),
            @Mapping(target = "familyName", expression = "java(intent.getStringExtra(NCKeys.lastName))"),
            @Mapping(target = "dateOfBirth", expression = "java(intent.getStringExtra(NCKeys.dob))"),
            @Mapping(target = "gender", expression = "java(intent.getStringExtra(NCKeys.gender).toUpperCase())")})
    public abstract OcrProfile toOcrProfile(String ocrType, Intent intent, String idPhotoFilepath, String visitorPhotoFilepath);

    @Mappings({
            // Without an Intent these fields have no source, so they are left unset.
            @Mapping(target = "givenName", ignore = true),
            @Mapping(target = "familyName", ignore = true),
            @Mapping(target = "dateOfBirth", ignore = true),
            @Mapping(target = "gender", ignore = true)})
    public abstract OcrProfile toOcrProfile(String ocrType, String idPhotoFilepath, String visitorPhotoFilepath);
}
