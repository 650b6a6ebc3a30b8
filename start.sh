#!/bin/bash
# Starts the program on http://localhost:8080/ : MariaDB (started if it is not running, root given
# the password the code uses, the master database loaded once), GreenMail's mail server in the
# background (stopped when the script ends), then the webapp in Jetty.
# "./start.sh db" prepares the database only.
set -e
cd "$(dirname "$0")"
here=$(pwd)

if ! mysqladmin ping --silent 2>/dev/null; then
	service mariadb start
fi
mysql -e "ALTER USER root@localhost IDENTIFIED VIA mysql_native_password USING PASSWORD('YOUR_DB_PASSWORD') OR unix_socket"
if ! mysql -e "use tdsmasternew" 2>/dev/null; then
	mysql < src/main/sql/tdsmasternew.sql
fi
[ "$1" = db ] && exit 0

# The code names Windows paths (D:\TDS\...); on Linux each is a file name in the working directory.
mkdir -p run
cp src/main/sql/tds20102011new.sql 'run/D:\TDS\dumpfile\tds20102011new.sql'
export PATH="$here/stubs:$PATH"
export MAVEN_OPTS="--add-opens java.base/java.lang=ALL-UNNAMED $MAVEN_OPTS"

# The licence mails go to GreenMail's SMTP server, on the host and port and with the account that
# the settings (mail.smtp.*) name.
mvn -B -q org.apache.maven.plugins:maven-dependency-plugin:3.6.1:copy \
	-Dartifact=com.icegreen:greenmail-standalone:1.6.15 -DoutputDirectory=run
smtp() { sed -n "s/^mail\.smtp\.$1=//p" src/main/resources/messages.properties; }
java -Dgreenmail.smtp.hostname="$(smtp host)" -Dgreenmail.smtp.port="$(smtp port)" \
	-Dgreenmail.users="$(smtp user):$(smtp password)@localhost" \
	-jar run/greenmail-standalone-1.6.15.jar > run/greenmail.log 2>&1 &
trap "kill $!" EXIT

cd run
mvn -B -f "$here/pom.xml" -DskipTests jetty:run-exploded
