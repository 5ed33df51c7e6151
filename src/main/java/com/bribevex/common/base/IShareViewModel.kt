package com.bribevex.common.base

/**
 * Marks a view model that all fragments of one activity share.
 */
interface IShareViewModel
