/*
 * Trims the link, hands it to the first route whose pattern matches, and returns false when none
 * does.
 */
package com.prirevio.hy.app.main.route

import android.content.Context

object RouteHelper {

    fun navigateTo(context: Context, routeUrl: String) :Boolean {
        return Route.getAll()
            .find { it.isMatch(routeUrl.trim()) }
            ?.navigateTo(context) ?: false
    }

}
