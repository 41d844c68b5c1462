/*
 * Holds the login, register and start-search actions for the empty home state.
 */
package nz.co.fenrevel.jobs.feature.home.model

data class HomeEmptyStateCallback(
    val onLogin: () -> Unit,
    val onRegister: () -> Unit,
    val onStartSearch: () -> Unit
)
