package com.bribevex.data.network.request

/**
 * What an uploaded file is for; the server stores each kind under its own folder.
 */
enum class OssType {
    icon, moment
}
