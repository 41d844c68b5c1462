package nz.co.fenrevel.wrapper.model.response;

import nz.co.fenrevel.wrapper.model.CollectionContainer;
import nz.co.fenrevel.wrapper.model.Transaction;

/**
 * A page of the member's Ping balance transactions.
 */
public class BalanceLedgerResponse extends CollectionContainer<Transaction> {
}
