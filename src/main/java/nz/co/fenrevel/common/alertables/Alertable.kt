package nz.co.fenrevel.common.alertables

import android.content.res.Resources

/**
 * A type that can be displayed to end users with a callback/action.
 *
 * Requires exactly one of [message] or [stringRes] to be present.
 *
 * @property stringRes resource value for message
 * @property message message
 * @property action Action to perform.
 */
class Alertable {

    /**
     * Exactly one of stringRes and message is non-null.
     */
    private val stringRes: Int?
    private val message: String?
    private val action: Action

    /**
     * The literal message is preferred over the string resource. The throw is unreachable because
     * each constructor sets one of them.
     */
    fun message(resources: Resources) = message
        ?: stringRes?.let { resources.getString(it) }
        ?: throw IllegalStateException("Expected one and only one of a message or stringRes for Alertable (enforced by constructor)")

    constructor(stringRes: Int, action: Action) {
        this.stringRes = stringRes
        this.message = null
        this.action = action
    }

    constructor(message: String, action: Action) {
        this.stringRes = null
        this.message = message
        this.action = action
    }

    /**
     * Two Alertables are equal only when they have the same source (resource or text) and the same
     * action.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != javaClass) return false

        other as Alertable

        if (stringRes != other.stringRes) return false
        if (message != other.message) return false
        if (action != other.action) return false

        return true
    }

    override fun hashCode(): Int {
        // For example, stringRes 5 with no message gives 31 * (31 * 5 + 0) + the action's hash.
        var result = stringRes ?: 0
        result = 31 * result + (message?.hashCode() ?: 0)
        result = 31 * result + action.hashCode()
        return result
    }

    override fun toString(): String {
        return "Actionable(stringRes=$stringRes, message=$message, action=$action)"
    }
}
