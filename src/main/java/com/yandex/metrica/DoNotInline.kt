/*
 * Declares a marker annotation that takes no parameters.
 */
package com.yandex.metrica

annotation class DoNotInline
