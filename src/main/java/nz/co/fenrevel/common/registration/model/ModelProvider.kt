package nz.co.fenrevel.common.registration.model

/**
 * A provider for the registration model - allows components to expose their model
 */
interface ModelProvider<M : RegistrationModel> {
    /**
     * Returns the [RegistrationModel] for the provider component.
     * @return The currently set model.
     */
    fun getModel(): M
}
