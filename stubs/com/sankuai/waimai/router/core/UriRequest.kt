// Stand-in for the WMRouter URI router (not served by Maven): one request being routed.
package com.sankuai.waimai.router.core

import android.content.Context
import android.net.Uri

class UriRequest(val context: Context, val uri: Uri)
