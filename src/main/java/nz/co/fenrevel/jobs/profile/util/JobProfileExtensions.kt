/*
 * Finds a profile's CV: the first resource of type CV with internal location and both a resource
 * id and key, or null if none matches or resources is null.
 */
package nz.co.fenrevel.jobs.profile.util

import nz.co.fenrevel.wrapper.model.JobProfile
import nz.co.fenrevel.wrapper.model.JobResource
import nz.co.fenrevel.wrapper.model.JobResourceLocation
import nz.co.fenrevel.wrapper.model.JobResourceType

internal val JobProfile.cvJobResource: JobResource?
  get() = resources?.firstOrNull { it ->
    it.type == JobResourceType.CV &&
        it.location == JobResourceLocation.INTERNAL &&
        it.resourceId != null &&
        it.resourceKey != null
  }
