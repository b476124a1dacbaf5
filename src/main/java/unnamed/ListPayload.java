/*
 * Named payload: passes fixed base arguments and only null-checks the element list.
 */
package unnamed;

import java.util.List;

public final class ListPayload extends BasePayload {
  public ListPayload(String name, List elements) {
    super(name, null, false, 1);
    Checks.notNull(elements);
  }
}
