/*
 * Records one key's old and new values and whether a restart is needed.
 */
package nz.co.fenrevel.configuration

data class ConfigChangeEvent<T>(
  val key: String,
  val oldValue: T,
  val newValue: T,
  val requiresRestart: Boolean
)
