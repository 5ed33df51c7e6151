package com.bribevex.data.network.base

/**
 * State of a button that waits for a request: Loading while it runs, Normal otherwise.
 */
enum class ProgressState {
    Loading, Normal
}
