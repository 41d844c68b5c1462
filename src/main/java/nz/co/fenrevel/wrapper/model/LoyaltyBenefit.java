package nz.co.fenrevel.wrapper.model;

import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import nz.co.fenrevel.wrapper.model.response.benefits.LoyaltyBenefitTypeIdResolver;

/**
 * A benefit of a loyalty product. Jackson reads the "Type" property and hands it to
 * LoyaltyBenefitTypeIdResolver, which picks the concrete subclass.
 */
@JsonTypeInfo(include = JsonTypeInfo.As.PROPERTY, property = "Type", use = JsonTypeInfo.Id.CUSTOM)
@JsonTypeIdResolver(LoyaltyBenefitTypeIdResolver.class)
public abstract class LoyaltyBenefit implements Parcelable {
}
