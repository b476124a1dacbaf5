// Stand-in for the ads SDK's initialization config.
package unnamed;

public class InitConfig {
}
