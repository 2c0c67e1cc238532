/*
 * Implements both DomainMapper methods by copying each non-null argument onto a new OcrProfile.
 * The Intent variant also reads four string extras keyed by NCKeys constants and upper-cases the
 * gender.
 */
package com.dradania.ui.mapper;

import android.content.Intent;

import com.dradania.core.common.NCKeys;
import com.dradania.domain.dto.OcrProfile;

public class DomainMapperImpl extends DomainMapper {
    @Override
    public OcrProfile toOcrProfile(String ocrType, Intent intent, String idPhotoFilepath, String visitorPhotoFilepath) {
        // Null is returned only when every argument is null; any single non-null argument yields a
        // profile.
        if (ocrType == null && intent == null && idPhotoFilepath == null && visitorPhotoFilepath == null) {
            return null;
        } else {
            OcrProfile ocrProfile = new OcrProfile();
            // A null argument leaves the matching OcrProfile field at whatever value a fresh
            // OcrProfile holds.
            if (ocrType != null) {
                ocrProfile.setOcrType(ocrType);
            }

            if (idPhotoFilepath != null) {
                ocrProfile.setIdPhotoFilepath(idPhotoFilepath);
            }

            if (visitorPhotoFilepath != null) {
                ocrProfile.setVisitorPhotoFilepath(visitorPhotoFilepath);
            }

            // The extras are set unconditionally rather than null-guarded like the arguments
            // above. Gender is upper-cased, so an extra of "female" is stored as "FEMALE".
            ocrProfile.setDateOfBirth(intent.getStringExtra(NCKeys.dob));
            ocrProfile.setGender(intent.getStringExtra(NCKeys.gender).toUpperCase());
            ocrProfile.setGivenName(intent.getStringExtra(NCKeys.firstName));
            ocrProfile.setFamilyName(intent.getStringExtra(NCKeys.lastName));
            return ocrProfile;
        }
    }

    @Override
    public OcrProfile toOcrProfile(String ocrType, String idPhotoFilepath, String visitorPhotoFilepath) {
        // Same null rule as the Intent variant, applied to three arguments; name, birth date and
        // gender stay unset.
        if (ocrType == null && idPhotoFilepath == null && visitorPhotoFilepath == null) {
            return null;
        } else {
            OcrProfile ocrProfile = new OcrProfile();
            if (ocrType != null) {
                ocrProfile.setOcrType(ocrType);
            }

            if (idPhotoFilepath != null) {
                ocrProfile.setIdPhotoFilepath(idPhotoFilepath);
            }

            if (visitorPhotoFilepath != null) {
                ocrProfile.setVisitorPhotoFilepath(visitorPhotoFilepath);
            }

            return ocrProfile;
        }
    }
}
