/*
 * Gives any Context shortcuts to the app's dependency graphs. applicationComponent pulls the root
 * component off the application object. Every other property adds one child component to it by
 * passing a module to plus. Nothing is cached, so each read walks that chain again and returns the
 * result of a fresh plus call. The JvmName makes Java callers see these as static members of
 * DaggerUtil.
 */
@file:JvmName("DaggerUtil")

package nz.co.fenrevel.jobs.dagger

import android.content.Context
import nz.co.fenrevel.common.dagger.application.DaggerApplication
import nz.co.fenrevel.jobs.dagger.components.ApplicationComponent
import nz.co.fenrevel.jobs.dagger.components.FragmentComponent
import nz.co.fenrevel.jobs.dagger.modules.FragmentModule
import nz.co.fenrevel.jobs.feature.about.di.AboutComponent
import nz.co.fenrevel.jobs.feature.about.di.AboutModule
import nz.co.fenrevel.jobs.feature.buckets.discard.di.DiscardComponent
import nz.co.fenrevel.jobs.feature.buckets.discard.di.DiscardModule
import nz.co.fenrevel.jobs.feature.buckets.myjobs.di.MyJobsComponent
import nz.co.fenrevel.jobs.feature.buckets.myjobs.di.MyJobsModule
import nz.co.fenrevel.jobs.feature.buckets.recommendations.di.RecommendationsComponent
import nz.co.fenrevel.jobs.feature.buckets.recommendations.di.RecommendationsModule
import nz.co.fenrevel.jobs.feature.buckets.watchlist.di.WatchlistComponent
import nz.co.fenrevel.jobs.feature.buckets.watchlist.di.WatchlistModule
import nz.co.fenrevel.jobs.feature.home.di.HomeComponent
import nz.co.fenrevel.jobs.feature.home.di.HomeModule
import nz.co.fenrevel.jobs.feature.listing.di.ListingDetailsComponent
import nz.co.fenrevel.jobs.feature.listing.di.ListingDetailsModule
import nz.co.fenrevel.jobs.feature.listing.report.di.ReportListingComponent
import nz.co.fenrevel.jobs.feature.listing.report.di.ReportListingModule
import nz.co.fenrevel.jobs.feature.member.di.MemberComponent
import nz.co.fenrevel.jobs.feature.member.di.MemberModule
import nz.co.fenrevel.jobs.feature.mysearches.di.MySearchesComponent
import nz.co.fenrevel.jobs.feature.mysearches.di.MySearchesModule
import nz.co.fenrevel.jobs.feature.mysearches.updatefavourites.di.UpdateFavouritesComponent
import nz.co.fenrevel.jobs.feature.mysearches.updatefavourites.di.UpdateFavouritesModule
import nz.co.fenrevel.jobs.feature.refine.selection.category.di.CategorySelectionComponent
import nz.co.fenrevel.jobs.feature.refine.selection.category.di.CategorySelectionModule
import nz.co.fenrevel.jobs.feature.refine.selection.location.di.LocationSelectionComponent
import nz.co.fenrevel.jobs.feature.refine.selection.location.di.LocationSelectionModule
import nz.co.fenrevel.jobs.feature.searchresults.di.SearchResultsComponent
import nz.co.fenrevel.jobs.feature.searchresults.di.SearchResultsModule

/**
 * Works from any Context because it goes through applicationContext. It throws
 * IllegalArgumentException when the application is not a DaggerApplication, and the as cast throws
 * ClassCastException if that application's component is some other type.
 */
internal val Context.applicationComponent: ApplicationComponent
    get() {
        // Typed Any? so the when below can test its type directly; a null applicationContext
        // matches no is branch and lands in the throw.
        val app: Any? = applicationContext
        when (app) {
            is DaggerApplication -> return app.component as ApplicationComponent
            else -> throw IllegalArgumentException("Could not get ApplicationComponent")
        }
    }

/**
 * Each read builds a new FragmentModule and asks plus for a new child.
 */
internal val Context.fragmentComponent: FragmentComponent
    get() = applicationComponent.plus(FragmentModule())

/**
 * Two levels deep: a FragmentComponent is made first and ListingDetailsModule is added to that.
 * The other properties here add their module straight to the application component.
 */
internal val Context.listingDetailsComponent: ListingDetailsComponent
    get() = applicationComponent
        .plus(FragmentModule())
        .plus(ListingDetailsModule())

internal val Context.aboutComponent: AboutComponent
    get() = applicationComponent.plus(AboutModule())

internal val Context.memberComponent: MemberComponent
    get() = applicationComponent.plus(MemberModule())

internal val Context.searchResultsComponent: SearchResultsComponent
    get() = applicationComponent
        .plus(SearchResultsModule())

internal val Context.watchlistComponent: WatchlistComponent
    get() = applicationComponent.plus(WatchlistModule())

internal val Context.recommendationsComponent: RecommendationsComponent
    get() = applicationComponent
        .plus(RecommendationsModule())

internal val Context.discardComponent: DiscardComponent
    get() = applicationComponent.plus(DiscardModule())

/**
 * MyJobsModule, like MySearchesModule, HomeModule and UpdateFavouritesModule, is passed without a
 * constructor call, so it names an object and the same module value goes into every component
 * these build.
 */
internal val Context.myJobsComponent: MyJobsComponent
    get() = applicationComponent.plus(MyJobsModule)

internal val Context.mySearchesComponent: MySearchesComponent
    get() = applicationComponent.plus(MySearchesModule)

internal val Context.homeComponent: HomeComponent
    get() = applicationComponent.plus(HomeModule)

internal val Context.categorySelectionComponent: CategorySelectionComponent
    get() = applicationComponent
        .plus(CategorySelectionModule())

internal val Context.locationSelectionComponent: LocationSelectionComponent
    get() = applicationComponent
        .plus(LocationSelectionModule())

internal val Context.updateFavouritesComponent: UpdateFavouritesComponent
    get() = applicationComponent
        .plus(UpdateFavouritesModule)

internal val Context.reportListingComponent: ReportListingComponent
    get() = applicationComponent.plus(ReportListingModule())
