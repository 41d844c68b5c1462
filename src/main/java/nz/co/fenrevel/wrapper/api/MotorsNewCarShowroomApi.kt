/*
 * Declares one coroutine Retrofit endpoint that searches new car showroom models by optional
 * filters and returns the decoded body.
 */
package nz.co.fenrevel.wrapper.api

import nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.car.options.enums.CarBodyStyle
import nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.car.options.enums.FuelType
import nz.co.fenrevel.wrapper.model.motors.newcarshowroom.GetSearchModelsResponse
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Every filter defaults to null, and Retrofit drops null query values, so a call with no arguments
 * sends no filters. The leading slash makes the path resolve from the base URL's host root. A
 * non-2xx reply is thrown as HttpException.
 */
interface MotorsNewCarShowroomApi {

    /**
     * Returns new car showroom search results given a set of search criteria.
     */
    @GET("/v1/Motors/NewCarShowroom/Search/Models.json")
    suspend fun searchModels(
        @Query("body_style") bodyStyle: CarBodyStyle? = null,
        @Query("doors_min") doorsMin: Int? = null,
        @Query("doors_max") doorsMax: Int? = null,
        @Query("engine_size_min") engineSizeMin: Int? = null,
        @Query("engine_size_max") engineSizeMax: Int? = null,
        @Query("fuel_type") fuelType: FuelType? = null,
        @Query("make") make: String? = null,
        @Query("model") model: String? = null,
        @Query("only_4wd") only4wd: Boolean? = null,
        @Query("price_min") priceMin: Int? = null,
        @Query("price_max") priceMax: Int? = null,
        @Query("safety_rating") safetyRating: Int? = null,
        @Query("seats_min") seatsMin: Int? = null,
        @Query("seats_max") seatsMax: Int? = null,
        @Query("page") page: Int? = null,
        @Query("rows") rows: Int? = null,
    ): GetSearchModelsResponse

}
