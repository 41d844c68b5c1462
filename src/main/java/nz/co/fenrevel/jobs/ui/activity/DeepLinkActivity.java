/*
 * Routes an incoming link to the matching screen of the app and shows no UI of its own. onCreate
 * lowercases the URL and matches it in full against each regex key of a static table. The matched
 * type and last capture group go to handleDeepLinks, and anything unmatched falls back to the main
 * screen. Listing and search screens open on a back stack built by TaskStackBuilder. Search links
 * first build a SearchInfo off the main thread from the path's category names and the query
 * parameters.
 */
package nz.co.fenrevel.jobs.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import androidx.core.app.TaskStackBuilder;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import nz.co.fenrevel.jobs.analytics.AnalyticsBundle;
import nz.co.fenrevel.jobs.analytics.AnalyticsLogger;
import nz.co.fenrevel.jobs.dagger.DaggerUtil;
import nz.co.fenrevel.jobs.data.category.Category;
import nz.co.fenrevel.jobs.data.searchinfo.SearchInfo;
import nz.co.fenrevel.jobs.feature.listing.ListingDetailsActivity;
import nz.co.fenrevel.jobs.feature.searchresults.SearchResultsActivity;
import nz.co.fenrevel.jobs.util.SearchParameterUtil;
import nz.co.fenrevel.jobs.wrapper.manager.CategoriesManager;
import nz.co.fenrevel.wrapper.model.AttributeOption;

public class DeepLinkActivity extends Activity {
	/**
	 * Keys are regexes matched against the whole lowercased URL. Only the listing patterns have a
	 * capture group, and UNSUPPORTED is never stored.
	 */
	private static final Map<String, LinkType> linkTypeMap = new HashMap<>();

	/**
	 * Set by the Dagger injection in onCreate and null before it. Both handlers log through these
	 * fields, so injection must run first.
	 */
	AnalyticsLogger analyticsLogger;
	CategoriesManager categoriesManager;

	private enum LinkType {
		UNSUPPORTED,
		LISTING_DETAIL,
		NZ_TALENT,
		PROFILE_DETAILS,
		SEARCH
	}

	static {
		// Captures the digits after "/listing/", e.g. ".../a/jobs/it/listing/12345?x=1" gives
		// group 1 = "12345".
		linkTypeMap.put("https?://(?:www\\.)?fenrevel.co.nz(?:/a)?/jobs(?:/.*)*/listing/(\\d*).*", LinkType.LISTING_DETAIL);
		linkTypeMap.put("https?://(?:www\\.)?fenrevel.co.nz/jobs/.*/listing-(\\d*)\\.htm.*", LinkType.LISTING_DETAIL);
		linkTypeMap.put("https?://(?:www\\.)?fenrevel.co.nz/jobs/NZTalent.*", LinkType.NZ_TALENT);
		linkTypeMap.put("https?://(?:www\\.)?fenrevel.co.nz/jobs/smart/profiles.*", LinkType.PROFILE_DETAILS);
		linkTypeMap.put("https?://(?:www\\.)?fenrevel.co.nz/jobs/profiles.*", LinkType.PROFILE_DETAILS);
		linkTypeMap.put("https?://(?:www\\.)?fenrevel.co.nz/a/jobs/profile.*", LinkType.PROFILE_DETAILS);
		linkTypeMap.put("https?://(?:www\\.)?fenrevel.co.nz/a/jobs/*?.*/search.*", LinkType.SEARCH);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		DaggerUtil.getApplicationComponent(this).inject(this);

		Uri data = getIntent().getData();
		String dataUrl = null;
		if (data != null) {
			// The lowercased string is also what gets passed on, so ids, query values and category
			// segments all arrive in lower case.
			dataUrl = data.toString().toLowerCase();
			for (String regex : linkTypeMap.keySet()) {
				Pattern pattern = Pattern.compile(regex.toLowerCase());
				Matcher matcher = pattern.matcher(dataUrl);
				if (matcher.matches()) {
					// group(groupCount()) is the last group: the listing id for listing patterns.
					// Where a pattern has no group, groupCount is 0 and group(0) is the whole URL.
					handleDeepLinks(this, linkTypeMap.get(regex), matcher.group(matcher.groupCount()), dataUrl);
					finish();
					return;
				}
			}
		}

		// Reached when the intent has no data URI or no pattern matches the full URL.
		handleDefaultLink(this, dataUrl);
		finish();
	}

	private void handleDeepLinks(Context context, LinkType linkType, String id, String url) {
		switch (linkType) {
			case LISTING_DETAIL:
				analyticsLogger.sendOpenLinkEvent("listing", url,
						new AnalyticsBundle.Builder()
								.putString("listingId", id)
								.build());

				startListingDetails(context, id);
				break;
			case NZ_TALENT:
				analyticsLogger.sendOpenLinkEvent("nzTalent", url);

				SearchInfo searchInfo = new SearchInfo();
				List<String> experienceList = new ArrayList<>();
				experienceList.add("NQR");
				searchInfo.putAttributeInfo(
						"experience",
						SearchParameterUtil.createExperiencesParameter(experienceList));
				startSearchResults(context, searchInfo);
				break;
			case PROFILE_DETAILS:
				analyticsLogger.sendOpenLinkEvent("profileDetails", url);
				startProfileDetails(this);
				break;
			case SEARCH:
				// Runs on the io scheduler because getCategories blocks on the categories stream.
				// The screen starts from the main-thread callback after onCreate has already
				// finished, and a failure is only logged.
				generateSearchInfo(url)
						.subscribeOn(Schedulers.io())
						.observeOn(AndroidSchedulers.mainThread())
						.subscribe(searchInfo1 -> startSearchResults(context, searchInfo1),
								throwable -> Log.e("DeepLinkActivity", "Unable to open search link", throwable));
				break;
			case UNSUPPORTED:
			default:
		}
	}

	public Single<SearchInfo> generateSearchInfo(String url) {
		// fromCallable defers all work until subscription, so nothing runs on the caller's thread.
		return Single.fromCallable(() -> {
			SearchInfo searchInfo = new SearchInfo();
			getCategories(url, searchInfo);
			getSearchParams(url, searchInfo);
			return searchInfo;
		});
	}

	private void getCategories(String url, SearchInfo searchInfo) {
		try {
			// A malformed URL throws here, and searchInfo is then left without a category.
			URL url1 = new URL(url);
			// For "/a/jobs/it/programming/search" the split gives "", "a", "jobs", "it",
			// "programming", "search", and the filter keeps "a", "it", "programming".
			String[] path = url1.getPath().split("/");

			List<String> pathList = new ArrayList<>();
			for (int i = 0; i < path.length; i++) {
				if (!(path[i].toLowerCase().equals("jobs") | path[i].toLowerCase().equals("") | path[i].toLowerCase().equals("search"))) {
					pathList.add(path[i]);
				}
			}

			//connect with category
			List<Category> selectedCategory;
			HashMap<String, Category> allCategories = categoriesManager.retrieveCategories()
					.blockingFirst();
			Category targetCategory = new Category(CategoriesManager.JOBS_ROOT_CATEGORY, null, null, null);

			//for each path list
			for (String catName : pathList) {
				for (Category category : allCategories.values()) {
					if (catName.compareToIgnoreCase(category.toString()) == 0) {
						allCategories = (HashMap<String, Category>) category.getSubCategories();
						targetCategory = category;
						break;
					}
				}
			}

			// The copy carries the last match's children as its sub-categories. If nothing
			// matched, it keeps the root id with the whole top level.
			targetCategory = new Category(targetCategory.getId(), targetCategory.toString(), targetCategory.getParentId(), allCategories);

			selectedCategory = new ArrayList<>();
			selectedCategory.add(targetCategory);

			Log.d("SelectedCat", "selectedCategory: " + targetCategory.getId());

			searchInfo.putAttributeInfo("category", SearchParameterUtil.createCategoriesParameter(selectedCategory, ""));

		} catch (IOException e) {

		}
	}

	private void getSearchParams(String url, SearchInfo searchInfo) {
		Uri uri = Uri.parse(url);

//     call params
		String searchString = uri.getQueryParameter("search_string");
		// Each optional filter is added only when its parameter is present, using the raw value as
		// both the option's id and label.
		if (searchString != null) {
			searchInfo.putAttributeInfo("search_string", SearchParameterUtil.createKeywordParameter(searchString));
		}

		String region = uri.getQueryParameter("region");
		if (region != null) {
			AttributeOption regionOption = new AttributeOption(region, region);
			searchInfo.putAttributeInfo("region", SearchParameterUtil.createRegionParameter(regionOption));
		}

		String district = uri.getQueryParameter("district");
		if (district != null) {
			AttributeOption districtOption = new AttributeOption(district, district);
			searchInfo.putAttributeInfo("district", SearchParameterUtil.createDistrictParameter(districtOption));
		}

		String type = uri.getQueryParameter("type");
		if (type != null) {
			AttributeOption typeOption = new AttributeOption(type, type);
			searchInfo.putAttributeInfo("type", SearchParameterUtil.createTypeParameter(typeOption));
		}

		// Pay is added whether or not these parameters exist, with absent ones held as null
		// options.
		String salaryMinString = uri.getQueryParameter("salary_min");
		AttributeOption salaryMin = new AttributeOption(salaryMinString, salaryMinString);

		String salaryMaxString = uri.getQueryParameter("salary_max");
		AttributeOption salaryMax = new AttributeOption(salaryMaxString, salaryMaxString);

		String hourlyMinString = uri.getQueryParameter("hourly_min");
		AttributeOption houlyMin = new AttributeOption(hourlyMinString, hourlyMinString);

		String hourlyMaxString = uri.getQueryParameter("hourly_max");
		AttributeOption houlyMax = new AttributeOption(hourlyMaxString, hourlyMaxString);

		searchInfo.putAttributeInfo("Pay", SearchParameterUtil.createPayParameter(
				salaryMin,
				salaryMax,
				houlyMin,
				houlyMax));

		String experienceString = uri.getQueryParameter("experience");
		List<String> experiences = new ArrayList<>();
		if (experienceString != null) {
			experiences.add(experienceString);
		}
		if (!(experiences.isEmpty())) {
			searchInfo.putAttributeInfo("experience", SearchParameterUtil.createExperiencesParameter(experiences));
		}
	}

	/**
	 * Logged as "refineSearch" even when url is null because the intent had no data.
	 */
	private void handleDefaultLink(Activity activity, String url) {
		analyticsLogger.sendOpenLinkEvent("refineSearch", url);
		MainActivity.start(activity, null, true);
	}

	private void startListingDetails(Context context, String id) {
		// Adds this activity's declared parents, then the details screen's own parent chain, so
		// Back leads into the app.
		TaskStackBuilder builder = TaskStackBuilder.create(context);
		builder.addParentStack(this);

		Intent detailsIntent = new Intent(context, ListingDetailsActivity.class);
		detailsIntent.putExtra("listing_id", id);
		builder.addNextIntentWithParentStack(detailsIntent);
		builder.startActivities();
	}

	private void startSearchResults(Context context, SearchInfo searchInfo) {
		TaskStackBuilder builder = TaskStackBuilder.create(context);
		builder.addParentStack(this);

		Intent searchIntent = new Intent(context, SearchResultsActivity.class);
		searchIntent.putExtra("search_info", searchInfo);
		searchIntent.putExtra("override_recent_search", false);
		builder.addNextIntentWithParentStack(searchIntent);
		builder.startActivities();
	}

	private void startProfileDetails(Activity activity) {
		// Unlike listing and search links, this opens the main screen directly with the
		// redirectToProfileTab extra and builds no back stack.
		Intent intent = new Intent(activity, MainActivity.class);
		intent.putExtra("redirectToProfileTab", true);
		activity.startActivity(intent);
	}
}
