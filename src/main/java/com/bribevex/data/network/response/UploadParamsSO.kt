package com.bribevex.data.network.response

import com.google.gson.annotations.SerializedName

/**
 * Where to put a file: its bytes go to url by PUT, and the stored file is then read from the
 * same url.
 */
data class UploadParamsSO(@SerializedName("url") var url: String? = null)
