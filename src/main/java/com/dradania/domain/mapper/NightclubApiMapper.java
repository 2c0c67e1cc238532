/*
 * MapStruct mapper declaring the conversions between the app's domain objects, or a scanned
 * ProtoTag, and the REST request and response bodies. Properties not named in a @Mapping are
 * copied by matching names, and the listed ones are built from the Java expression strings, which
 * may call the imported helpers. The response mapping passes the selfie Base64 and cacheDir to
 * FileUtil and keeps the returned path, so setCacheDir must run first, as MapperModule does.
 */
package com.dradania.domain.mapper;

import android.util.Base64;

import com.dradania.api.rest.dto.RegisterOcrVisitRequestBody;
import com.dradania.api.rest.dto.RegisterVisitResponseBody;
import com.dradania.api.rest.dto.RegisterYotiTagVisitRequestBody;
import com.dradania.api.rest.dto.RegisterYotiVisitRequestBody;
import com.dradania.api.rest.dto.SetVisitStateRequestBody;
import com.dradania.core.common.NCUtils;
import com.dradania.core.util.FileUtil;
import com.dradania.domain.dto.NightclubProfileData;
import com.dradania.domain.dto.OcrProfile;
import com.renbelia.yotitag.common.tag.ProtoTag;

import java.io.File;
import java.io.IOException;

import org.mapstruct.Mapper;
import org.mapstruct.Mapping;
import org.mapstruct.Mappings;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Mapper(imports = {Base64.class, NCUtils.class, FileUtil.class})
public abstract class NightclubApiMapper {

    private static final Logger log = LoggerFactory.getLogger(NightclubApiMapper.class);

    // Directory handed to FileUtil.stringBase64ToFilepath; it is protected so the implementing
    // subclass can read it inside mapping expressions.
    protected File cacheDir;

    void setCacheDir(final File cacheDir) {
        this.cacheDir = cacheDir;
    }


    @Mappings({
    // The selfie bytes go out as Base64 text with the DEFAULT flag. The other tag fields are
    // protobuf byte strings decoded as UTF-8, and the date of birth is also passed through
    // NCUtils.toApiDate.
    @Mapping(target = "image", expression = "java(Base64.encodeToString(standardTag.getYotiSelfie().toByteArray(), Base64.DEFAULT))"),
    @Mapping(target = "rememberMeId", expression = "java(standardTag.getRememberMeId().toStringUtf8())"),
    @Mapping(target = "tagId", expression = "java(standardTag.getUniqueGeneratedTagId().toStringUtf8())"),
    @Mapping(target = "familyName", expression = "java(standardTag.getYotiSurname().toStringUtf8())"),
    @Mapping(target = "givenName", expression = "java(standardTag.getYotiGivenNames().toStringUtf8())"),
    @Mapping(target = "dateOfBirth", expression = "java(NCUtils.toApiDate(standardTag.getYotiDob().toStringUtf8()))")})
    public abstract RegisterYotiTagVisitRequestBody toRegisterYotiTagVisitRequestBody(final ProtoTag.StandardTag standardTag);

    @Mappings({})
    public abstract RegisterYotiVisitRequestBody toRegisterYotiVisitRequestBody(final String yotiId);

    @Mappings({
    // Both images are read from their file paths and sent as Base64 strings; a read failure
    // surfaces as the declared IOException.
    @Mapping(target = "idImage", expression = "java(FileUtil.filepathToStringBase64(ocrProfile.getIdPhotoFilepath()))"),
    @Mapping(target = "personImage", expression = "java(FileUtil.filepathToStringBase64(ocrProfile.getVisitorPhotoFilepath()))")})
    public abstract RegisterOcrVisitRequestBody toRegisterOcrVisitRequestBody(final OcrProfile ocrProfile) throws IOException;


    @Mappings(
    @Mapping(target = "selfieFilepath", expression = "java(FileUtil.stringBase64ToFilepath(responseBody.getSelfieBase64(), cacheDir))"))
    public abstract NightclubProfileData toNightclubProfileData(final RegisterVisitResponseBody responseBody) throws IOException;

    @Mappings({})
    public abstract SetVisitStateRequestBody toSetVisitStateRequestBody(final Long visitId, final String state);
}
