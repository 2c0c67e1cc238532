/*
 * MapStruct implementation of NightclubApiMapper that fills each request or profile object through
 * setters. Every single-argument method returns null for a null source and otherwise copies
 * properties one by one, using the expression from the abstract class where one was given. The OCR
 * and response conversions can throw IOException from FileUtil, and then the half-filled object is
 * dropped and nothing is returned. The two-argument visit-state method returns null only when both
 * arguments are null.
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

import java.io.IOException;

public class NightclubApiMapperImpl extends NightclubApiMapper {

    @Override
    public RegisterYotiTagVisitRequestBody toRegisterYotiTagVisitRequestBody(ProtoTag.StandardTag standardTag) {
        // A null tag returns before any getter is called, so callers must handle a null body.
        if ( standardTag == null ) {
            return null;
        }

        RegisterYotiTagVisitRequestBody registerYotiTagVisitRequestBody = new RegisterYotiTagVisitRequestBody();

        // Base64.DEFAULT output inserts line breaks every 76 characters, so a larger selfie gives
        // a multi-line image string.
        registerYotiTagVisitRequestBody.setImage( Base64.encodeToString( standardTag.getYotiSelfie().toByteArray(), Base64.DEFAULT ) );
        // Each getter here yields a protobuf ByteString decoded as UTF-8; an unset field decodes
        // to an empty string rather than null.
        registerYotiTagVisitRequestBody.setRememberMeId( standardTag.getRememberMeId().toStringUtf8() );
        registerYotiTagVisitRequestBody.setTagId( standardTag.getUniqueGeneratedTagId().toStringUtf8() );
        registerYotiTagVisitRequestBody.setFamilyName( standardTag.getYotiSurname().toStringUtf8() );
        registerYotiTagVisitRequestBody.setGivenName( standardTag.getYotiGivenNames().toStringUtf8() );
        registerYotiTagVisitRequestBody.setDateOfBirth( NCUtils.toApiDate( standardTag.getYotiDob().toStringUtf8() ) );

        return registerYotiTagVisitRequestBody;
    }

    @Override
    public RegisterYotiVisitRequestBody toRegisterYotiVisitRequestBody(String yotiId) {
        if ( yotiId == null ) {
            return null;
        }

        RegisterYotiVisitRequestBody registerYotiVisitRequestBody = new RegisterYotiVisitRequestBody();

        registerYotiVisitRequestBody.setYotiId( yotiId );

        return registerYotiVisitRequestBody;
    }


    @Override
    public RegisterOcrVisitRequestBody toRegisterOcrVisitRequestBody(OcrProfile ocrProfile) throws IOException{
        if ( ocrProfile == null ) {
            return null;
        }

        RegisterOcrVisitRequestBody registerOcrVisitRequestBody = new RegisterOcrVisitRequestBody();

        // Gender, names and date of birth are copied unchanged; only the two photo paths are
        // transformed.
        registerOcrVisitRequestBody.setGender( ocrProfile.getGender() );
        registerOcrVisitRequestBody.setFamilyName( ocrProfile.getFamilyName() );
        registerOcrVisitRequestBody.setGivenName( ocrProfile.getGivenName() );
        registerOcrVisitRequestBody.setDateOfBirth( ocrProfile.getDateOfBirth() );
        registerOcrVisitRequestBody.setIdImage( FileUtil.filepathToStringBase64( ocrProfile.getIdPhotoFilepath() ) );
        registerOcrVisitRequestBody.setPersonImage( FileUtil.filepathToStringBase64( ocrProfile.getVisitorPhotoFilepath() ) );

        return registerOcrVisitRequestBody;
    }

    @Override
    public NightclubProfileData toNightclubProfileData(RegisterVisitResponseBody responseBody) throws IOException{
        if ( responseBody == null ) {
            return null;
        }

        NightclubProfileData nightclubProfileData = new NightclubProfileData();

        nightclubProfileData.setVisitId( responseBody.getVisitId() );
        nightclubProfileData.setGivenName( responseBody.getGivenName() );
        nightclubProfileData.setFamilyName( responseBody.getFamilyName() );
        nightclubProfileData.setGender( responseBody.getGender() );
        nightclubProfileData.setAge( responseBody.getAge() );
        nightclubProfileData.setRemainingDays( responseBody.getRemainingDays() );
        nightclubProfileData.setOffenceReason( responseBody.getOffenceReason() );
        nightclubProfileData.setOnWatchlist( responseBody.isOnWatchlist() );
        // cacheDir is the value stored by setCacheDir, which MapperModule sets to the Context
        // cache directory; the profile keeps the returned path, not the Base64 text.
        nightclubProfileData.setSelfieFilepath( FileUtil.stringBase64ToFilepath( responseBody.getSelfieBase64(), cacheDir ) );

        return nightclubProfileData;
    }

    @Override
    public SetVisitStateRequestBody toSetVisitStateRequestBody(Long visitId, String state){
        // Example: (5L, null) gives a body with visitId 5 and state left unset, while (null, null)
        // gives null.
        if ( visitId == null && state == null ) {
            return null;
        }

        SetVisitStateRequestBody setVisitStateRequestBody = new SetVisitStateRequestBody();

        // Each argument is set only when present, so an absent one keeps the body's default value.
        if ( visitId != null ) {
            setVisitStateRequestBody.setVisitId(visitId);
        }

        if ( state != null ) {
            setVisitStateRequestBody.setState(state);
        }

        return setVisitStateRequestBody;
    }
}
