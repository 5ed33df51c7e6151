package com.bribevex.livehouse.viewmodel

/**
 * The two feeds: moments of the users one follows, and moments open to everyone.
 */
enum class MomentType {
    Following, World
}
