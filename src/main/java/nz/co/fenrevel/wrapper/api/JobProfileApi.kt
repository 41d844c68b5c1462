/*
 * Declares the Retrofit endpoints for a member's job profile (CV): listing and fetching profiles,
 * creating one, updating its sections, adding, updating and removing entries, and looking up
 * suggestion values. The integer profile id from the list or create calls goes into the
 * {profileId} path segment of almost every other call. Methods ending in Rx return an Observable
 * of the full Retrofit Response, so callers can read the HTTP status and error body themselves.
 * The plain variants return a Call that the caller executes or enqueues. The paged lookups take an
 * optional filter plus page and rows, which default to page 1 and 50 rows.
 */
package nz.co.fenrevel.wrapper.api

import io.reactivex.Observable
import nz.co.fenrevel.wrapper.model.CallToActionDetails
import nz.co.fenrevel.wrapper.model.Certificate
import nz.co.fenrevel.wrapper.model.CertificateTypeSuggestion
import nz.co.fenrevel.wrapper.model.CollectionContainer
import nz.co.fenrevel.wrapper.model.CompanySuggestion
import nz.co.fenrevel.wrapper.model.Education
import nz.co.fenrevel.wrapper.model.EducationProviderSuggestion
import nz.co.fenrevel.wrapper.model.JobProfile
import nz.co.fenrevel.wrapper.model.JobProfileBasics
import nz.co.fenrevel.wrapper.model.JobProfileProperties
import nz.co.fenrevel.wrapper.model.JobProfileSettings
import nz.co.fenrevel.wrapper.model.JobProfileSummary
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
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Job profile / CV API
 */
interface JobProfileApi {

    /**
     * Fetches the summaries of the member's profiles. The call takes no parameters, so the server
     * decides which profiles to return. With the Response-wrapping Rx adapter, a non-2xx status is
     * emitted as a normal item, not as an error. Only network or conversion failures reach
     * onError.
     */
    @GET("v1/Jobs/Profiles.json")
    fun retrieveMemberProfilesRx(): Observable<Response<List<JobProfileSummary>>>

    /**
     * Fetches one complete profile. The Int is converted with toString into the path, so profile
     * 12 requests v1/Jobs/Profiles/12.json.
     */
    @GET("v1/Jobs/Profiles/{profileId}.json")
    fun retrieveMemberProfileFullRx(@Path("profileId") profileId: Int): Observable<Response<JobProfile>>

    /**
     * Uses the same path as the summary list above, and only the HTTP method separates creating a
     * profile from listing them. The request object is serialised as the JSON body by whichever
     * converter the Retrofit instance was built with.
     */
    @POST("v1/Jobs/Profiles.json")
    fun createProfileRx(@Body request: JobProfileCreateRequest): Observable<Response<JobProfileCreateResponse>>

    /**
     * Sends the basics section of the given profile as the POST body. The reply is only a
     * GenericResponse, so callers must re-fetch the profile to see the stored result.
     */
    @POST("v1/Jobs/Profiles/{profileId}/Basics.json")
    fun updateProfileBasicsRx(@Path("profileId") profileId: Int, @Body request: JobProfileBasics): Observable<Response<GenericResponse>>

    /**
     * Uses the same pattern as the basics update, but for the settings section of the profile.
     */
    @POST("v1/Jobs/Profiles/{profileId}/Settings.json")
    fun updateProfileSettingsRx(@Path("profileId") profileId: Int, @Body request: JobProfileSettings): Observable<Response<GenericResponse>>

    /**
     * This GET shares its path and model type with the POST that follows. A caller can therefore
     * fetch the properties, change fields on the same object and send it back unchanged in shape.
     */
    @GET("v1/Jobs/Profiles/{profileId}/Properties.json")
    fun retrieveProfilePropertiesRx(@Path("profileId") profileId: Int): Observable<Response<JobProfileProperties>>

    /**
     * Posts a JobProfileProperties body to the path the read above uses. The reply is a
     * GenericResponse rather than the updated properties.
     */
    @POST("v1/Jobs/Profiles/{profileId}/Properties.json")
    fun updateProfilePropertiesRx(@Path("profileId") profileId: Int, @Body request: JobProfileProperties): Observable<Response<GenericResponse>>

    /**
     * includeAll is a non-null Boolean, so Retrofit always writes the parameter. For example,
     * calling with only profile 12 requests
     * v1/Jobs/Profiles/12/CallToActions.json?include_all=false, and passing true changes only that
     * value.
     */
    @GET("v1/Jobs/Profiles/{profileId}/CallToActions.json")
    fun retrieveProfileCallToActionsRx(@Path("profileId") profileId: Int,
                                       @Query("include_all") includeAll: Boolean = false
    ): Observable<Response<List<CallToActionDetails>>>

    /* LOOK UPS */

    /**
     * Lookup for education providers
     */
    @GET("/v1/Jobs/Lookups/EducationProviders.json")
    fun lookupEducationProvidersRx(@Query("filter") filter: String? = null,
                                   @Query("page") page: Int? = 1,
                                   @Query("rows") rows: Int? = 50
    ): Observable<Response<CollectionContainer<EducationProviderSuggestion>>>

    /**
     * Lookup for education providers
     */
    @GET("/v1/Jobs/Lookups/EducationProviders.json")
    fun lookupEducationProviders(@Query("filter") filter: String? = null,
                                 @Query("page") page: Int? = 1,
                                 @Query("rows") rows: Int? = 50
    ): Call<CollectionContainer<EducationProviderSuggestion>>

    /**
     * Lookup for Certificate types
     */
    @GET("/v1/Jobs/Lookups/CertificateTypes.json")
    fun lookupCertificateTypesRx(@Query("filter") filter: String? = null,
                                 @Query("page") page: Int? = 1,
                                 @Query("rows") rows: Int? = 50
    ): Observable<Response<CollectionContainer<CertificateTypeSuggestion>>>

    /**
     * Lookup for Certificate types
     */
    @GET("/v1/Jobs/Lookups/CertificateTypes.json")
    fun lookupCertificateTypes(@Query("filter") filter: String? = null,
                               @Query("page") page: Int? = 1,
                               @Query("rows") rows: Int? = 50
    ): Call<CollectionContainer<CertificateTypeSuggestion>>

    /**
     * Lookup for Companies
     */
    @GET("/v1/Jobs/Lookups/Companies.json")
    fun lookupCompaniesRx(@Query("filter") filter: String? = null,
                          @Query("page") page: Int? = 1,
                          @Query("rows") rows: Int? = 50
    ): Observable<Response<CollectionContainer<CompanySuggestion>>>

    /**
     * Lookup for Companies
     */
    @GET("/v1/Jobs/Lookups/Companies.json")
    fun lookupCompanies(@Query("filter") filter: String? = null,
                        @Query("page") page: Int? = 1,
                        @Query("rows") rows: Int? = 50
    ): Call<CollectionContainer<CompanySuggestion>>

    /**
     * The leading slash makes Retrofit resolve this path from the host root and discard any path
     * in the base URL. Paths without it, such as the skills lookup below, are appended to the base
     * URL's path instead. This lookup has no paging or filter and returns a plain list.
     */
    @GET("/v1/Jobs/Lookups/HourlyRateValues.json")
    fun lookupHourlyValuesRx(): Observable<Response<List<HourlyRateValue>>>

    /**
     * Works like the hourly rate lookup, including the root-relative path, and returns the salary
     * values as an unpaged list.
     */
    @GET("/v1/Jobs/Lookups/SalaryValues.json")
    fun lookupSalaryValuesRx(): Observable<Response<List<SalaryValue>>>

    /**
     * Has no leading slash, so this path is resolved relative to the base URL. Retrofit leaves out
     * query parameters whose value is null. For example, lookupSkillsRx("kot") requests
     * Skills.json?filter=kot&page=1&rows=50, while lookupSkillsRx() requests
     * Skills.json?page=1&rows=50.
     */
    @GET ("v1/Jobs/Lookups/Skills.json")
    /**
     * Passing null for page or rows on purpose drops that parameter from the URL. The server's own
     * paging default then applies instead of 1 or 50.
     */
    fun lookupSkillsRx (@Query("filter") filter: String? = null,
                        @Query("page") page: Int? = 1,
                        @Query("rows") rows: Int? = 50
    ): Observable<Response<CollectionContainer<SkillSuggestion>>>

    /**
     * Hits the same skills endpoint as the Rx method above, but as a Call. A Call instance can be
     * executed or enqueued only once, so a retry needs clone().
     */
    @GET ("v1/Jobs/Lookups/Skills.json")
    /**
     * Takes the same parameters with the same defaults as the Rx variant, so both build identical
     * URLs. The Call yields the CollectionContainer body inside a Response, and that body is null
     * when the status is not successful.
     */
    fun lookupSkills (@Query("filter") filter: String? = null,
                      @Query("page") page: Int? = 1,
                      @Query("rows") rows: Int? = 50
    ): Call<CollectionContainer<SkillSuggestion>>

    /**
     * Add Education experience to Profile
     */
    @POST("v1/Jobs/Profiles/{profileId}/Education.json")
    fun addEducationRx(@Path("profileId") profileId: Int,
                       @Body request: Education
    ):  Observable<Response<AddEducationResponse>>

    /**
     * Delete job Education experience from Profile
     */
    @DELETE("v1/Jobs/Profiles/{profileId}/Education/{educationId}.json")
    fun deleteEducationRx (@Path("profileId") profileId: Int,
                           @Path("educationId") educationId: Int
    ): Observable<Response<GenericResponse>>

    /**
     * Update Education experience from Profile
     */
    @POST("v1/Jobs/Profiles/{profileId}/Education/{educationId}.json")
    fun updateEducationRx(@Path("profileId") profileId: Int,
                          @Path("educationId") educationId: Int,
                          @Body request: Education
    ):  Observable<Response<UpdateEducationResponse>>

    /**
     * Add work experience  to Profile
     */
    @POST("v1/Jobs/Profiles/{profileId}/WorkExperiences.json")
    fun addWorkExperiencesRx(@Path("profileId") profileId: Int,
                             @Body request: WorkExperience
    ):  Observable<Response<AddWorkExperienceResponse>>

    /**
     * Delete work experience from Profile
     */
    @DELETE("v1/Jobs/Profiles/{profileId}/WorkExperiences/{workExperienceId}.json")
    fun deleteWorkExperiencesRx (@Path("profileId") profileId: Int,
                                 @Path("workExperienceId") experienceId: Int
    ): Observable<Response<GenericResponse>>

    /**
     * Update work experience from Profile
     */
    @POST("v1/Jobs/Profiles/{profileId}/WorkExperiences/{workExperienceId}.json")
    fun updateWorkExperiencesRx(@Path("profileId") profileId: Int,
                                @Path("workExperienceId") experienceId: Int,
                                @Body request: WorkExperience
    ):  Observable<Response<UpdateWorkExperienceResponse>>

    /**
     * Add skill to Profile
     */
    @POST("v1/Jobs/Profiles/{profileId}/Skills.json")
    fun addSkillRx(@Path("profileId") profileId: Int,
                   @Body request: JobSkill
    ):  Observable<Response<AddSkillResponse>>

    /**
     * Delete job skill from Profile
     */
    @DELETE("v1/Jobs/Profiles/{profileId}/Skills/{skillId}.json")
    fun deleteSkillRx (@Path("profileId") profileId: Int,
                       @Path("skillId") skillId: Int
    ): Observable<Response<GenericResponse>>

    /**
     * Add certificate to Profile
     */
    @POST("v1/Jobs/Profiles/{profileId}/Certificates.json")
    fun addCertificateRx(@Path("profileId") profileId: Int,
                       @Body request: Certificate
    ): Observable<Response<AddCertificateResponse>>

    /**
     * Delete certificate from Profile
     */
    @DELETE("v1/Jobs/Profiles/{profileId}/Certificates/{certificateId}.json")
    fun deleteCertificateRx (@Path("profileId") profileId: Int,
                           @Path("certificateId") experienceId: Int
    ): Observable<Response<GenericResponse>>

    /**
     * Update certificate from Profile
     */
    @POST("v1/Jobs/Profiles/{profileId}/Certificates/{certificateId}.json")
    fun updateCertificateRx(@Path("profileId") profileId: Int,
                          @Path("certificateId") experienceId: Int,
                          @Body request: Certificate
    ): Observable<Response<UpdateCertificateResponse>>

    /**
     * Update work preferences of Profile
     */
    @POST("/v1/Jobs/Profiles/{profileId}/WorkPreference.json")
    fun updateWorkPreferencesRx(@Path("profileId") profileId: Int,
                                @Body request: WorkPreference
    ): Observable<Response<GenericResponse>>

    /**
     * Adds a job resource to a member's profile
     */
    @POST("v1/Jobs/Profiles/{profileId}/Resources.json")
    fun addResourceRx(@Path("profileId") profileId: Int,
                      @Body request: JobResource
    ): Observable<Response<AddJobResourceResponse>>

    /**
     * Retrieves a job resource from a member's profile
     */
    @GET("v1/Jobs/Profiles/{profileId}/Resources/{resourceId}.json")
    fun retrieveResourceRx(@Path("profileId") profileId: Int,
                           @Path("resourceId") resourceId: Int
    ): Observable<Response<JobResource>>

    /**
     * Deletes a job resource from a member's profile
     */
    @DELETE("v1/Jobs/Profiles/{profileId}/Resources/{resourceId}.json")
    fun deleteResourceRx(@Path("profileId") profileId: Int,
                         @Path("resourceId") resourceId: Int
    ): Observable<Response<GenericResponse>>

}
