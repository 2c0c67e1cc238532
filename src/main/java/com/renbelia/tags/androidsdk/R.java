package com.renbelia.tags.androidsdk;

public final class R {
}
