/*
 * Wraps the job profile, catalogue and saved-document APIs exposed by the wrapper and returns
 * their calls to callers. Suggestion lookups hand back un-executed Retrofit Call objects. Every
 * other method gets an Rx API object from an Observable on the wrapper and flatMaps into one
 * request. Most reads, updates and deletes end in retry(defaultRetryCount), which resubscribes the
 * whole chain, fetching the API object again. createProfile and the add methods have no retry. A
 * few methods turn an unsuccessful response into an HttpException, so that retry also covers HTTP
 * failures and not only transport errors.
 */
package nz.co.fenrevel.jobs.profile.manager

import android.util.Pair
import com.hadisatrio.optional.Optional
import io.reactivex.Observable
import io.reactivex.Single
import java.io.File
import nz.co.fenrevel.jobs.document.saveAsTempFile
import nz.co.fenrevel.wrapper.FenreVelWrapper
import nz.co.fenrevel.wrapper.model.CallToActionDetails
import nz.co.fenrevel.wrapper.model.Certificate
import nz.co.fenrevel.wrapper.model.CertificateTypeSuggestion
import nz.co.fenrevel.wrapper.model.CollectionContainer
import nz.co.fenrevel.wrapper.model.CompanySuggestion
import nz.co.fenrevel.wrapper.model.CountrySuggestion
import nz.co.fenrevel.wrapper.model.Document
import nz.co.fenrevel.wrapper.model.Education
import nz.co.fenrevel.wrapper.model.EducationProviderSuggestion
import nz.co.fenrevel.wrapper.model.JobProfile
import nz.co.fenrevel.wrapper.model.JobProfileBasics
import nz.co.fenrevel.wrapper.model.JobProfileProperties
import nz.co.fenrevel.wrapper.model.JobProfileSettings
import nz.co.fenrevel.wrapper.model.JobProfileSummary
import nz.co.fenrevel.wrapper.model.JobProfileVisibilitySettings
import nz.co.fenrevel.wrapper.model.JobResource
import nz.co.fenrevel.wrapper.model.JobSkill
import nz.co.fenrevel.wrapper.model.SkillSuggestion
import nz.co.fenrevel.wrapper.model.WorkExperience
import nz.co.fenrevel.wrapper.model.WorkPreference
import nz.co.fenrevel.wrapper.model.request.JobProfileCreateRequest
import nz.co.fenrevel.wrapper.model.response.AddCertificateResponse
import nz.co.fenrevel.wrapper.model.response.AddEducationResponse
import nz.co.fenrevel.wrapper.model.response.AddJobResourceResponse
import nz.co.fenrevel.wrapper.model.response.AddSkillResponse
import nz.co.fenrevel.wrapper.model.response.AddWorkExperienceResponse
import nz.co.fenrevel.wrapper.model.response.GenericResponse
import nz.co.fenrevel.wrapper.model.response.HourlyRateValue
import nz.co.fenrevel.wrapper.model.response.JobProfileCreateResponse
import nz.co.fenrevel.wrapper.model.response.SalaryValue
import nz.co.fenrevel.wrapper.model.response.UpdateCertificateResponse
import nz.co.fenrevel.wrapper.model.response.UpdateEducationResponse
import nz.co.fenrevel.wrapper.model.response.UpdateWorkExperienceResponse
import retrofit2.Call
import retrofit2.HttpException
import retrofit2.Response

/**
 * API Manager for the Job Profile API calls
 */
class ProfileManager(private val wrapper: FenreVelWrapper) : ApiManager() {
    /* ___________________________ Look up and suggestions API ___________________________ */

    fun lookupCompanies(filter: String): Call<CollectionContainer<CompanySuggestion>> = wrapper.jobProfileApi.lookupCompanies(filter)

    /**
     * Returns a Call that has not been run yet. The caller must execute or enqueue it, and, as
     * with any Retrofit Call, it can be run only once.
     */
    fun lookupEducationProviders(filter: String): Call<CollectionContainer<EducationProviderSuggestion>> = wrapper.jobProfileApi.lookupEducationProviders(filter)

    /**
     * Works like the other Call-based lookups: the filter string is passed straight through to the
     * job profile API.
     */
    fun lookupCertificateTypes(filter: String): Call<CollectionContainer<CertificateTypeSuggestion>> = wrapper.jobProfileApi.lookupCertificateTypes(filter)

    /**
     * Countries come from the catalogue API rather than the job profile API used by the other
     * lookups.
     */
    fun lookupCountries(filter: String): Call<CollectionContainer<CountrySuggestion>> = wrapper.catalogueApi.lookupCountries(filter)

    /**
     * retry reacts only to error signals. A non-2xx Response delivered as a value therefore passes
     * through to the caller unchanged and is not retried.
     */
    fun lookupHourlyRateValues(): Observable<Response<List<HourlyRateValue>>> =
        wrapper.jobProfileApiRx.flatMap { it -> it.lookupHourlyValuesRx() }.retry(defaultRetryCount)

    /**
     * Same shape as the hourly rate lookup. Retries cover only transport errors, not unsuccessful
     * HTTP responses.
     */
    fun lookupSalaryValues(): Observable<Response<List<SalaryValue>>> =
        wrapper.jobProfileApiRx.flatMap { it -> it.lookupSalaryValuesRx() }.retry(defaultRetryCount)

    /* ___________________________ Profile API ___________________________ */
    /**
     * Retrieves the profile id of the current member's first job profile, if there is one.
     */
    fun retrieveJobsProfileId() = wrapper.jobProfileApiRx
            .flatMap { it -> it.retrieveMemberProfilesRx() }
            .map { response ->
                if (response.isSuccessful) {
                    // Takes the profileId of the first summary. A null body, an empty list or a
                    // null id all give an absent Optional. For example, a body of [] makes
                    // getOrNull(0) null, so the result is absent.
                    Optional.ofNullable(response.body()?.getOrNull(0)?.profileId)
                } else {
                    // Throwing inside map turns a non-2xx response into an error signal, so the
                    // retry below repeats the request. Here the caller never sees a failed
                    // Response as a value.
                    throw HttpException(response)
                }
            }
            .retry(defaultRetryCount)

    /**
     * No retry is applied, so a failed create reaches the caller after a single attempt.
     */
    fun createProfile(request: JobProfileCreateRequest): Observable<Response<JobProfileCreateResponse>> =
            wrapper.jobProfileApiRx.flatMap { it -> it.createProfileRx(request) }

    /**
     * singleOrError converts the stream to a Single. It fails with NoSuchElementException if the
     * upstream completes empty, or IllegalArgumentException if it emits more than one item. The
     * retry then applies to the Single.
     */
    fun retrieveProfileProperties(profileId: Int): Single<Response<JobProfileProperties>> =
            wrapper.jobProfileApiRx.flatMap { it -> it.retrieveProfilePropertiesRx(profileId) }.singleOrError().retry(defaultRetryCount)

    /**
     * The properties object is sent as given for the profile id. The caller reads the
     * GenericResponse to check success.
     */
    fun updateProfileProperties(profileId: Int, request: JobProfileProperties): Observable<Response<GenericResponse>> =
            wrapper.jobProfileApiRx.flatMap { it -> it.updateProfilePropertiesRx(profileId, request) }.retry(defaultRetryCount)

    /**
     * Unlike retrieveJobsProfileId, this returns the whole Response, including unsuccessful ones,
     * without raising errors.
     */
    fun retrieveMemberProfiles(): Observable<Response<List<JobProfileSummary>>>
            = wrapper.jobProfileApiRx.flatMap { it -> it.retrieveMemberProfilesRx() }.retry(defaultRetryCount)

    /**
     * Fetches the full profile for one id. Unsuccessful responses arrive as values, not errors.
     */
    fun retrieveMemberFullProfile(profileId: Int): Observable<Response<JobProfile>>
            = wrapper.jobProfileApiRx.flatMap { it -> it.retrieveMemberProfileFullRx(profileId) }.retry(defaultRetryCount)

    /**
     * includeAll defaults to true and is forwarded unchanged to the API.
     */
    fun retrieveProfileCallToActions(profileId: Int, includeAll: Boolean = true): Observable<Response<List<CallToActionDetails>>>
            = wrapper.jobProfileApiRx.flatMap { it -> it.retrieveProfileCallToActionsRx(profileId, includeAll) }.retry(defaultRetryCount)

    /**
     * The visibility settings are wrapped in a JobProfileSettings before sending, so only that
     * field is built here.
     */
    fun updateProfileVisibility(profileId: Int, profileVisibility: JobProfileVisibilitySettings): Observable<Response<GenericResponse>>
            = wrapper.jobProfileApiRx.flatMap { it -> it.updateProfileSettingsRx(profileId, JobProfileSettings(profileVisibility)) }.retry(defaultRetryCount)

    /**
     * Sends the basics object as given. Retries happen only on transport errors.
     */
    fun updateProfileBasicDetails(profileId: Int, updatedBasicProfile: JobProfileBasics): Observable<Response<GenericResponse>>
            = wrapper.jobProfileApiRx.flatMap { it -> it.updateProfileBasicsRx(profileId, updatedBasicProfile) }.retry(defaultRetryCount)

    /**
     * Work preferences are forwarded unchanged for the given profile.
     */
    fun updateWorkPreferences(profileId: Int, workPreferences: WorkPreference): Observable<Response<GenericResponse>>
            = wrapper.jobProfileApiRx.flatMap { it -> it.updateWorkPreferencesRx(profileId, workPreferences) }.retry(defaultRetryCount)

    /* ___________________________ Work experience section API ___________________________ */

    fun addWorkExperience(profileId: Int, workExperience: WorkExperience): Observable<Response<AddWorkExperienceResponse>>
            = wrapper.jobProfileApiRx.flatMap { it -> it.addWorkExperiencesRx(profileId, workExperience) }

    /**
     * Update and delete for an experience need both the profile id and the experienceId returned
     * when it was added. Both are retried, unlike the add above.
     */
    fun updateWorkExperience(profileId: Int, experienceId: Int, workExperience: WorkExperience): Observable<Response<UpdateWorkExperienceResponse>>
            = wrapper.jobProfileApiRx.flatMap { it -> it.updateWorkExperiencesRx(profileId, experienceId, workExperience) }.retry(defaultRetryCount)

    /**
     * Retried on transport errors, like the update above.
     */
    fun deleteWorkExperience(profileId: Int, experienceId: Int): Observable<Response<GenericResponse>>
            = wrapper.jobProfileApiRx.flatMap { it -> it.deleteWorkExperiencesRx(profileId, experienceId) }.retry(defaultRetryCount)

    /* ___________________________ Skills section API __________________________ */

    fun deleteSkill(profileId: Int, skillId: Int): Observable<Response<GenericResponse>>
            = wrapper.jobProfileApiRx.flatMap { it -> it.deleteSkillRx(profileId, skillId) }.retry(defaultRetryCount)

    /**
     * Like the other add methods, this has no retry, so an error is reported after one attempt.
     */
    fun addSkill(profileId: Int, jobSkill: JobSkill): Observable<Response<AddSkillResponse>>
            = wrapper.jobProfileApiRx.flatMap { it -> it.addSkillRx(profileId, jobSkill) }

    /**
     * Skill suggestions also come back as a raw Call rather than an Observable.
     */
    fun lookupSkills(filter: String): Call<CollectionContainer<SkillSuggestion>> = wrapper.jobProfileApi.lookupSkills(filter)

    /* ________________________ Education section API ________________________ */

    // add an education
    fun addEducation(profileId: Int, education: Education): Observable<Response<AddEducationResponse>>
            = wrapper.jobProfileApiRx.flatMap { it -> it.addEducationRx(profileId, education) }

    // update an education
    fun updateEducation(profileId: Int, educationId: Int, education: Education): Observable<Response<UpdateEducationResponse>>
            = wrapper.jobProfileApiRx.flatMap { it -> it.updateEducationRx(profileId, educationId, education) }.retry(defaultRetryCount)

    // delete an education
    fun deleteEducation(profileId: Int, educationId: Int): Observable<Response<GenericResponse>>
            = wrapper.jobProfileApiRx.flatMap { it -> it.deleteEducationRx(profileId, educationId) }.retry(defaultRetryCount)

    /* ________________________ Certificate section API ________________________ */

    // add an certificate
    fun addCertificate(profileId: Int, certificate: Certificate): Observable<Response<AddCertificateResponse>>
            = wrapper.jobProfileApiRx.flatMap { it -> it.addCertificateRx(profileId, certificate) }

    // update an certificate
    fun updateCertificate(profileId: Int, certificateId: Int, certificate: Certificate): Observable<Response<UpdateCertificateResponse>>
            = wrapper.jobProfileApiRx.flatMap { it -> it.updateCertificateRx(profileId, certificateId, certificate) }.retry(defaultRetryCount)

    // delete an certificate
    fun deleteCertificate(profileId: Int, certificateId: Int): Observable<Response<GenericResponse>>
            = wrapper.jobProfileApiRx.flatMap { it -> it.deleteCertificateRx(profileId, certificateId) }.retry(defaultRetryCount)

    /* ________________________ Resource (Portfolio) section API ________________________ */
    fun retrieveResourceSavedDocument(resource: JobResource): Single<Optional<Document>> =
            resource.resourceKey?.toInt().let { resourceKey ->
                wrapper.myFenreVelApiRx.flatMap { it.retrieveSavedDocumentsRx(resource.type.stringValue) }
                        .filter { it.isSuccessful && it.body() != null }
                        .map { it.body() }
                        .map { collection -> Optional.ofNullable<Document>(collection.items.find { document -> document.savedDocumentId == resourceKey }) }
                        .singleOrError()
                        .retry(defaultRetryCount)
            }

    /**
     * Builds on retrieveResourceSavedDocument, which loads every saved document of the resource's
     * type and picks the one whose savedDocumentId equals resourceKey parsed as an Int. A
     * non-numeric key throws NumberFormatException as soon as that method is called. An
     * unsuccessful response is filtered out, so singleOrError then fails with
     * NoSuchElementException and triggers the retry. If no document matches, the result here is an
     * absent Optional rather than an error.
     */
    fun retrieveResourceDisplayName(resource: JobResource): Single<Optional<String?>>
            = retrieveResourceSavedDocument(resource).map { Optional.ofNullable<String?>(it.orNull()?.fileName) }

    /**
     * Returns a tuple<File, Document> where file is the temporary location of the resource and Document is the metadata for the resource
     */
    fun saveResourceAsTempFile(documentId: Int, documentsTempDir: File): Observable<Optional<Pair<File, Document>>> =
            wrapper.myFenreVelApiRx.flatMap { it -> it.retrieveSavedDocumentRx(documentId) }
                    .map { response ->
                        val document = response.body()
                        // Both a successful status and a non-null body are needed before the
                        // document is used.
                        if (response.isSuccessful && document != null) {
                            // Passed on unchanged to the next map, which writes it to disk.
                            document
                        } else {
                            // Because retry sits after both maps, this exception, or any exception
                            // while writing the file, refetches the document and writes it again.
                            throw HttpException(response)
                        }
                    }
                    .map {
                        // saveAsTempFile returns an Optional file inside documentsTempDir. An
                        // absent value is passed on as an absent result instead of an error.
                        val fileOptional = it.saveAsTempFile(documentsTempDir)
                        // Pairs the written file with the document metadata it came from, in that
                        // order: first is the File, second is the Document.
                        if (fileOptional.isPresent) Optional.of(Pair(fileOptional.get(), it)) else Optional.absent()
                    }
                    .retry(defaultRetryCount)

    /**
     * Returns the raw Response for one resource. Unsuccessful statuses are not turned into errors.
     */
    fun retrieveResource(profileId: Int, resourceId: Int): Observable<Response<JobResource>> =
            wrapper.jobProfileApiRx.flatMap { it -> it.retrieveResourceRx(profileId, resourceId) }.retry(defaultRetryCount)

    /**
     * No retry, consistent with the other add methods.
     */
    fun addResource(profileId: Int, resource: JobResource): Observable<Response<AddJobResourceResponse>>
            = wrapper.jobProfileApiRx.flatMap { it -> it.addResourceRx(profileId, resource) }

    /**
     * Retried on transport errors, like the other deletes.
     */
    fun deleteResource(profileId: Int, resourceId: Int): Observable<Response<GenericResponse>>
            = wrapper.jobProfileApiRx.flatMap { it -> it.deleteResourceRx(profileId, resourceId) }.retry(defaultRetryCount)
}
