package nz.co.fenrevel.configuration.util

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import nz.co.fenrevel.configuration.ConfigChangeEvent

/**
 * Receives all [ConfigChangeEvent]s, and keeps a map of properties that were changed that require an application
 * restart. Properties added to the map should be removed when thier values are changed back to their originals.
 *
 * @param configChangesLiveData is a [LiveData] that carries [ConfigChangeEvent]s from all buckets.
 */
internal class RestartTrackingLiveData(configChangesLiveData: LiveData<ConfigChangeEvent<*>>) : MediatorLiveData<Boolean>() {

    /**
     * Maps each restart-requiring key to the string form of its value before its first change. An
     * empty map means no restart is pending.
     */
    private val changeMap = HashMap<String, String>()

    init {
        addSource(configChangesLiveData) { event ->
            event?.let {
                processChange(event)
                if(changeMap.isEmpty()){
                    postValue(false)
                } else {
                    // Posts true only when the flag is not already true, so further pending
                    // changes do not re-notify observers.
                    if(value != true){
                        postValue(true)
                    }
                }
            }
        }
    }

    private fun processChange(event: ConfigChangeEvent<*>) {
        if (event.requiresRestart) {
            if (changeMap.containsKey(event.key)) {
                // changeMap already contains this property, so we updated this property already in previous events
                val originalValue = changeMap[event.key]
                // Compares string forms because the map stores oldValue.toString(). For example, a
                // change 5 -> 7 stores "5", and a later 7 -> 5 removes the key.
                if (event.newValue.toString() == originalValue) {
                    // this property has returned to its original state so remove it from changeMap
                    changeMap.remove(event.key)
                }
            } else {
                // A first event that leaves the value unchanged is not recorded, so it cannot hold
                // the restart flag at true.
                if(event.oldValue == event.newValue){
                    // nothing changed, so do nothing
                    return
                }
                // changeMap does not contain this property, so it hasn't been updated yet
                changeMap[event.key] = event.oldValue.toString()
            }
        }
    }
}
