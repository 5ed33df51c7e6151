/*
 * Keeps the server's base addresses and its relative endpoint paths as fields of one object, so
 * callers read them without creating an instance. Each path starts with "/api/" and holds no host,
 * so a caller must join it to a base address before making a request.
 */
package com.bribevex.data.network.api

object Api {

    const val DOMAIN = "https://www.fake.com/"

    fun domain() : String {
        return "https://api.app.example"
    }

    /**
     * A plain val, not const, so unlike DOMAIN it can't be used in annotation arguments.
     */
    val CONFIG = "/api/config/all"

    val AUTH_FIREBASE = "/api/auth/fb"

    val GET_REG_INVITE = "/api/invite"

    val CHECK_UPDATE = "/api/config/version-check"

    /******** user ********/
    val AUTH_SMS_SEND = "/api/auth/sms-send"
    val AUTH_SMS = "/api/auth/sms"

    val AUTH_USERNAME_REG = "/api/auth/username-register"
    val AUTH_USERNAME_LOGIN = "/api/auth/username-login"

    val USER_INFO_SELF = "/api/user/self"
    /**
     * The only path here that ends with a slash, so a segment such as a user id can be appended to
     * it directly.
     */
    val USER_INFO_OTHER = "/api/user/detail/"

    val CHECK_USER_NAME = "/api/user/check/username"

    val GET_UPLOAD_PARAMS = "/api/upload/params"
    val POST_MEDIA_SCAN = "/api/media/scan"

    val EDIT_USER_INFO = "/api/user/edit"

    val WIDGET_WHITE_ADD = "/api/user/widget-white/add"
    val WIDGET_WHITE_ALL_STATUS = "/api/user/widget-white/all-status"
    val WIDGET_WHITE_LIST = "/api/user/widget-white/list"
    val WIDGET_WHITE_REMOVE = "/api/user/widget-white/remove"

    // ========Follow=======
    val FOLLOW_PHONE_ADD = "/api/follow/phone-add"

    // search
    val SEARCH_USERS = "/api/discover/user"
    //===================
    val FOLLOW_USER = "/api/follow/add"

    val FOLLOW_USER_CANCEL = "/api/follow/cancel"

    val GET_FOLLOWERS_LIST = "/api/follow/follower-list"

    val GET_FRIENDS_LIST = "/api/follow/friend-list"

    val GET_FOLLOWING_LIST = "/api/follow/follow-list"

    val GET_FOLLOW_COUNT = "/api/follow/unread-follower-count"

    // =========MomentService==========
    val MOMENT_CREATE = "/api/moment/create"

    val MOMENT_LIST = "/api/moment/list"

    val MOMENT_REFRESH = "/api/moment/refresh"

    val MOMENT_TARGET_LIST = "/api/moment/target-list"

    val MOMENT_DELETE = "/api/moment/delete"

    val MOMENT_WORLD_LIST = "/api/moment/world-list"

    val POST_PUSH_FB_TOKEN = "/api/push/fb-token"

    val POST_LOG = "/api/log"

    val POST_LOG_FAIL = "/api/log/fail-response"

    //=========status=========
    val POST_STATUS_SETTING = "/api/moment/status-setting"

    val GET_STATUS_LIST = "/api/moment/dynamic-users"

}
