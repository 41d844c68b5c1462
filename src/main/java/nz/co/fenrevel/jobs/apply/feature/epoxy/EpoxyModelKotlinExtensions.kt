/*
 * Kotlin helpers that let an EpoxyController build and add each of the five job application models
 * in a builder block. Each helper creates a fresh model, runs the block on it as its builder, then
 * calls addTo. addTo adds the model and records its state for Epoxy's later change checks. JvmName
 * fixes the Java class name to EpoxyModelKotlinExtensions.
 */
@file:JvmName("EpoxyModelKotlinExtensions")

package nz.co.fenrevel.jobs.apply.feature.epoxy

import com.airbnb.epoxy.EpoxyController

/**
 * Inline, so the builder block is not allocated as a lambda object. The model is fully set up
 * before addTo records its state.
 */
inline fun EpoxyController.jobApplicationHeaderEpoxyModel(modelInitializer: JobApplicationHeaderEpoxyModelBuilder.() -> Unit) {
    JobApplicationHeaderEpoxyModel_().apply {
        modelInitializer()
    }
    .addTo(this)
}

inline fun EpoxyController.jobApplicationContactDetailsEpoxyModel(modelInitializer: JobApplicationContactDetailsEpoxyModelBuilder.() -> Unit) {
    JobApplicationContactDetailsEpoxyModel_().apply {
        modelInitializer()
    }
    .addTo(this)
}

inline fun EpoxyController.jobApplicationProfileEpoxyModel(modelInitializer: JobApplicationProfileEpoxyModelBuilder.() -> Unit) {
    JobApplicationProfileEpoxyModel_().apply {
        modelInitializer()
    }
    .addTo(this)
}

inline fun EpoxyController.jobApplicationAttachmentsEpoxyModel(modelInitializer: JobApplicationAttachmentsEpoxyModelBuilder.() -> Unit) {
    JobApplicationAttachmentsEpoxyModel_().apply {
        modelInitializer()
    }
    .addTo(this)
}

inline fun EpoxyController.jobApplicationFooterEpoxyModel(modelInitializer: JobApplicationFooterEpoxyModelBuilder.() -> Unit) {
    JobApplicationFooterEpoxyModel_().apply {
        modelInitializer()
    }
    .addTo(this)
}
