/*
 * Pairs a fund source id and FundSource.Type with a string amount.
 */
package nz.co.fenrevel.wrapper.model.request;

import nz.co.fenrevel.wrapper.model.FundSource;

public class TopUpPingAccountRequest {

	private Long fundSourceId;
	private FundSource.Type fundSourceType;
	private String amount;

}
