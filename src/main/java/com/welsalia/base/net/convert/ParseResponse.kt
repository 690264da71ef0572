package com.welsalia.base.net.convert

/**
 * Marks an api method whose response body is the HttpOuterResult envelope itself.
 */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class ParseResponse
